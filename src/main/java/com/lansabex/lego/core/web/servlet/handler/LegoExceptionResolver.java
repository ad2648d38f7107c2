/*
 * Turns any handler exception into an HTTP 500 response whose model holds errCode and errMsg.
 * Business exceptions give code -1 and a message resolved from their own code and arguments; all
 * others give -999 with the message stored under that key. The model renders as JSON when the
 * request accepts or sends JSON, otherwise through exceptionView, so messageSource and
 * exceptionView must be set before use.
 */
package com.lansabex.lego.core.web.servlet.handler;

import com.lansabex.lego.core.exception.LegoBizException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpStatus;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.json.MappingJacksonJsonView;

public class LegoExceptionResolver implements HandlerExceptionResolver{
	
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	private MessageSource messageSource;
	
	private String exceptionView;
	


	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = messageSource;
	}


	public void setExceptionView(String exceptionView) {
		this.exceptionView = exceptionView;
	}
	
	public ModelAndView resolveException(
			HttpServletRequest request,
			HttpServletResponse response,
			Object handler,
			Exception ex) {
		
		ex.printStackTrace();
		response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
		
		String errCode = "";
		String errMsg = "";
		if (ex instanceof LegoBizException) {
			LegoBizException legoEx = (LegoBizException)ex;
			errCode = "-1";
			// Messages use the JVM's default locale, not the request's, so every client gets the
			// same language.
			errMsg = messageSource.getMessage(legoEx.getCode(), legoEx.getArguments(), Locale.getDefault());
		} else {
			errCode = "-999";
			errMsg = messageSource.getMessage("-999", null, Locale.getDefault());
		}
		Map errInfo = new HashMap<>();
		errInfo.put("errCode", errCode);
		errInfo.put("errMsg", errMsg);
		
		ModelAndView mv = null;
		final String requestAccept = request.getHeader("Accept");
		if (requestAccept != null && requestAccept.contains("application/json")) {
			mv = new ModelAndView(new MappingJacksonJsonView());
			mv.addAllObjects(errInfo);
		}
		final String requestContentType = request.getHeader("Content-Type");
		// This check runs even after the Accept check built a JSON view and rebuilds the same
		// view, so matching either header yields JSON.
		if (requestContentType != null && requestContentType.contains("application/json")) {
			mv = new ModelAndView(new MappingJacksonJsonView());
			mv.addAllObjects(errInfo);
		} else if (mv == null) {
			// fall back to the HTML error view when JSON was neither accepted nor sent
			mv = new ModelAndView(exceptionView);
			mv.addAllObjects(errInfo);
		}
		return mv;
	}

}
