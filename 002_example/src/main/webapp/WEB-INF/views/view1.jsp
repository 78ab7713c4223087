<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
<h1>view1</h1>
<p>Forwarded from <%= request.getAttribute("javax.servlet.forward.request_uri") %></p>
</body>
</html>
