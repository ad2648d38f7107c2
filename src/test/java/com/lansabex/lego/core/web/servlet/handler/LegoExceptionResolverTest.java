/*
 * Drives the resolver three ways: a plain request gets the configured error view, a JSON content
 * type gets a rendered JSON body, and a JSON Accept header alone gives a result with no view name.
 */
package com.lansabex.lego.core.web.servlet.handler;

import static org.junit.Assert.assertEquals;
import com.lansabex.lego.core.exception.LegoBizException;
import java.util.Locale;
import org.junit.Test;
import org.springframework.context.support.StaticMessageSource;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.ModelAndView;

public class LegoExceptionResolverTest {

	@Test
	public void resolvesToViewOrJson() throws Exception {
		StaticMessageSource messages = new StaticMessageSource();
		// A plain exception resolves to code -999, as the model assertion below shows.
		messages.addMessage("-999", Locale.getDefault(), "Failed");
		messages.addMessage("biz", Locale.getDefault(), "No {0}");
		LegoExceptionResolver resolver = new LegoExceptionResolver();
		resolver.setMessageSource(messages);
		resolver.setExceptionView("error");
		MockHttpServletRequest request = new MockHttpServletRequest();
		MockHttpServletResponse response = new MockHttpServletResponse();
		ModelAndView mv = resolver.resolveException(request, response, null, new Exception());
		assertEquals(500, response.getStatus());
		assertEquals("error", mv.getViewName());
		assertEquals("{errCode=-999, errMsg=Failed}", mv.getModel().toString());
		request.setContentType("application/json");
		// The code biz fills {0} with argument 7, but the JSON error code comes out as -1, not the
		// message code.
		mv = resolver.resolveException(request, response, null, new LegoBizException("biz", 7));
		// Rendering writes the JSON body into the response, which the next assertion reads.
		mv.getView().render(mv.getModel(), request, response);
		assertEquals("{\"errMsg\":\"No 7\",\"errCode\":\"-1\"}", response.getContentAsString());
		// The content type is reset so that only the Accept header asks for JSON.
		request.setContentType("text/html");
		request.addHeader("Accept", "application/json");
		assertEquals(null, resolver.resolveException(request, response, null, new Exception()).getViewName());
	}
}
