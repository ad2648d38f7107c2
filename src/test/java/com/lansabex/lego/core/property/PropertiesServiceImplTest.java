/*
 * Checks that the service returns the value stored under a key and null for a key the Properties
 * object lacks.
 */
package com.lansabex.lego.core.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import java.util.Properties;
import org.junit.Test;

public class PropertiesServiceImplTest {

	@Test
	public void readsSettingByKey() {
		Properties properties = new Properties();
		properties.setProperty("page.size", "10");
		PropertiesServiceImpl service = new PropertiesServiceImpl();
		// getProperty reads the injected object directly, so the setter must run first.
		service.setProperties(properties);
		assertEquals("10", service.getProperty("page.size"));
		assertNull(service.getProperty("page.none"));
	}
}
