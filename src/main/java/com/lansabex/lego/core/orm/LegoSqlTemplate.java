/*
 * Runs mapped SQL statements by id, with an optional parameter, returning one result, a list, or a
 * map keyed by mapKey.
 */
package com.lansabex.lego.core.orm;

import java.util.List;
import java.util.Map;

public interface LegoSqlTemplate {

	<T> T selectOne(String id);
	<T> T selectOne(String id, Object param);
	
	<E> List<E> selectList(String id);
	<E> List<E> selectList(String id, Object param);
	
	<K, V> Map<K, V> selectMap(String id, String mapKey);
	<K, V> Map<K, V> selectMap(String id, Object param, String mapKey);

	int insert(String id, Object param);
	int update(String id, Object param);
	int delete(String id, Object param);
}
