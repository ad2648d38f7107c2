package com.lansabex.lego.core.property;

/**
* property 처리를 위한 Service Interface
*/
public interface PropertiesService {

/**
* 1. Method :getProperty
* 2. comment : 설정값 조회
*/
String getProperty(String propertyKey);

}
