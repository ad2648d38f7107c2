/*
 * Looks up string settings by key in an injected Properties object, returning null for absent
 * keys.
 */
package com.lansabex.lego.core.property;

import java.util.Properties;

/**
* property 처리를 위한 Service 구현
*/
public class PropertiesServiceImpl implements PropertiesService {

private Properties properties;

public void setProperties(Properties properties) {
	this.properties = properties;
}

/**
 * setProperties must run first, otherwise this call throws a NullPointerException.
 */
public String getProperty(String propertyKey) {
	return properties.getProperty(propertyKey);
}

}
