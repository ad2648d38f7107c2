/*
 * MyBatis-Spring SqlSessionTemplate offered through the LegoSqlTemplate interface, built from a
 * SqlSessionFactory with no added behaviour.
 */
package com.lansabex.lego.core.orm;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;

public class LegoSqlSessionTemplate extends SqlSessionTemplate implements LegoSqlTemplate {

	public LegoSqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
		super(sqlSessionFactory);
	}
}
