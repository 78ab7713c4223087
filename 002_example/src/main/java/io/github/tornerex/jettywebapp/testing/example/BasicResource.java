/*
 * Serves the fixed plain-text body "basic" for GET requests on the basic path.
 */
package io.github.tornerex.jettywebapp.testing.example;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("basic")
public class BasicResource {

    @GET
    @Produces("text/plain")
    public String basic() {
        return "basic";
    }
}
