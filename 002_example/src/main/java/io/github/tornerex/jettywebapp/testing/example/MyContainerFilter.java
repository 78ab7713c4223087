/*
 * Short-circuits JAX-RS requests whose query string carries abort=true. Instead of reaching a
 * resource method, such a request is answered with status 201 and the plain-text body
 * MyContainerFilter. Priority 0 runs it ahead of request filters with larger priority numbers.
 */
package io.github.tornerex.jettywebapp.testing.example;

import java.io.IOException;
import java.util.List;

import javax.annotation.Priority;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.ext.Provider;

@Provider
@Priority(0)
public class MyContainerFilter implements ContainerRequestFilter {

    static final String ABORT_PARAM_NAME = "abort";
    static final String ABORT_PARAM_VALUE = "true";

    static final String ABORT_RESPONSE_TEXT = "MyContainerFilter";
    static final int ABORT_RESPONSE_STATUS = 201;

    @Context
    private ResourceInfo resourceInfo;

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        UriInfo uriInfo = requestContext.getUriInfo();
        MultivaluedMap<String, String> query = uriInfo.getQueryParameters();
        // get yields null when the parameter is absent, hence the null check. With repeated values
        // such as abort=false&abort=true, any matching value aborts. The match is case-sensitive,
        // so TRUE does not.
        List<String> abortVals = query.get(ABORT_PARAM_NAME);
        if (abortVals != null && abortVals.contains(ABORT_PARAM_VALUE)) {
            // abortWith ends processing, so no resource method runs.
            requestContext.abortWith(Response.status(ABORT_RESPONSE_STATUS)
                    .type(MediaType.TEXT_PLAIN_TYPE.withCharset("UTF-8"))
                    .entity(ABORT_RESPONSE_TEXT)
                    .build());
        }
    }

}
