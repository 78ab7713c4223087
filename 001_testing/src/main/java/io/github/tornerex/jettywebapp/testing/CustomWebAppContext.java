/*
 * Jetty web application context whose WEB-INF directory can come from a separate URI rather than
 * from the usual location. The constructor passes every handler and option argument straight to
 * WebAppContext and only keeps the URI.
 */
package io.github.tornerex.jettywebapp.testing;

import java.io.IOException;
import java.net.URI;

import javax.annotation.Nullable;

import org.eclipse.jetty.security.SecurityHandler;
import org.eclipse.jetty.server.HandlerContainer;
import org.eclipse.jetty.server.handler.ErrorHandler;
import org.eclipse.jetty.server.session.SessionHandler;
import org.eclipse.jetty.servlet.ServletHandler;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.WebAppContext;

class CustomWebAppContext extends WebAppContext {

    /**
     * Null means WEB-INF is resolved by the standard WebAppContext lookup.
     */
    private final URI customWebInfDir;

    public CustomWebAppContext(@Nullable URI customWebInfDir, @Nullable HandlerContainer parent, @Nullable String contextPath, @Nullable SessionHandler sessionHandler, @Nullable SecurityHandler securityHandler, @Nullable ServletHandler servletHandler, @Nullable ErrorHandler errorHandler, int options) {
        super(parent, contextPath, sessionHandler, securityHandler, servletHandler, errorHandler, options);
        this.customWebInfDir = customWebInfDir;
    }

    @Override
    public Resource getWebInf()
            throws IOException
    {
        // A new Resource is built on each call, and the URI is not checked for existence here.
        if (customWebInfDir != null) {
            return Resource.newResource(customWebInfDir);
        }
        return super.getWebInf();
    }
}
