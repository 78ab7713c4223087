/*
 * Exposes servlet context attributes over HTTP: a GET on context/{name} returns the named
 * attribute's value as plain text, using the ServletContext injected through the constructor.
 */
package io.github.tornerex.jettywebapp.testing.example;

import javax.servlet.ServletContext;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;

@Path("context")
public class ContextResource {
    private final ServletContext servletContext;

    public ContextResource(@Context ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    @GET
    @Produces("text/plain")
    @Path("{contextAttributeName}")
    public String attribute(@PathParam("contextAttributeName") String attributeName) {
        Object value = servletContext.getAttribute(attributeName);
        // A missing attribute becomes a 404 via NotFoundException instead of a null body. A
        // present one is rendered with toString, so context/MyServletContextListener returns
        // triceratops.
        if (value == null) {
            throw new NotFoundException("attribute by that name is not present in servlet context");
        } else {
            return value.toString();
        }
    }
}
