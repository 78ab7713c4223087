/*
 * Hands GET requests on forward to a JSP view through the servlet request dispatcher.
 */
package io.github.tornerex.jettywebapp.testing.example;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;

@Path("forward")
public class ForwardingResource {

    @GET
    public void forward(@Context HttpServletRequest request,
            @Context HttpServletResponse response)
            throws ServletException, IOException {
        // The method returns void because the forwarded JSP writes the whole response.
        request.getRequestDispatcher("/WEB-INF/views/view1.jsp").forward(request, response);
    }
}
