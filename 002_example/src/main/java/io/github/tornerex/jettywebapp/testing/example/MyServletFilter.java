package io.github.tornerex.jettywebapp.testing.example;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("unused")
@WebFilter("/*")
public final class MyServletFilter implements Filter {

    static final String PARAM_NAME = "servlet_filter";
    static final String PARAM_VALUE = "1";

    static final String HEADER_NAME = "X-My-Servlet-Filter";
    static final String HEADER_VALUE = "activated";

    public MyServletFilter() {
    }

    @Override
    public void init(FilterConfig filterConfig) {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest req = (HttpServletRequest) request;
        // getParameter reads the query string or a form body and returns null when the parameter
        // is absent. Calling equals on the constant handles that null without a separate check.
        String pValue = req.getParameter(PARAM_NAME);
        if (PARAM_VALUE.equals(pValue)) {
            HttpServletResponse httpResp = (HttpServletResponse) response;
            // The header is added before the chain runs, so later output cannot commit the
            // response first.
            httpResp.addHeader(HEADER_NAME, HEADER_VALUE);
        }
        // This is called unconditionally, so the filter never blocks a request.
        chain.doFilter(request, response);
    }

    @Override
    public void destroy() {
    }
}
