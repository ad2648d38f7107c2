/*
 * Runs the template against an in-memory H2 database using the item.xml mapper: two inserts, an
 * update and a delete, then reads of the remaining row.
 */
package com.lansabex.lego.core.orm;

import static org.junit.Assert.assertEquals;
import org.junit.Test;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

public class LegoSqlSessionTemplateTest {

	@Test
	public void readsAndWritesById() throws Exception {
		SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
		// With close suppressed, the single connection stays open, so the in-memory database and
		// its table last across statements.
		factory.setDataSource(new SingleConnectionDataSource("jdbc:h2:mem:t;INIT=CREATE TABLE item(id IDENTITY, name VARCHAR(9))", "sa", "", true));
		factory.setMapperLocations(new ClassPathResource[] {new ClassPathResource("item.xml")});
		LegoSqlTemplate sql = new LegoSqlSessionTemplate(factory.getObject());
		assertEquals(1, sql.insert("item.insert", "a"));
		assertEquals(1, sql.insert("item.insert", "b"));
		assertEquals(1, sql.update("item.update", 1));
		// Deleting id 2 leaves only row 1, which every query below expects.
		assertEquals(1, sql.delete("item.delete", 2));
		// selectMap keys each row by its ID column, so the one row sits under key 1.
		assertEquals("{1={ID=1, NAME=A}}", sql.selectMap("item.list", "ID").toString());
		assertEquals("[{ID=1, NAME=A}]", sql.selectList("item.list").toString());
		assertEquals("A", sql.selectOne("item.name", 1));
	}
}
