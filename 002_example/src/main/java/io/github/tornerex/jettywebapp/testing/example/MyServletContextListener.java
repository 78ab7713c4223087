/*
 * Stores the attribute MyServletContextListener with value triceratops in the servlet context when
 * the web application starts, which ContextResource can then return.
 */
package io.github.tornerex.jettywebapp.testing.example;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

@WebListener
public class MyServletContextListener implements ServletContextListener {

    static final String ATTR_NAME = "MyServletContextListener";

    static final String ATTR_VALUE = "triceratops";

    private final String attrValue;

    public MyServletContextListener() {
        this.attrValue = ATTR_VALUE;
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // This runs at startup before requests are served, so every request sees the attribute.
        // contextDestroyed leaves it in place.
        sce.getServletContext().setAttribute(ATTR_NAME, attrValue);
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }
}
