// Stand-in for the LMS that SimplePrint drives: java stubs/Lms.java PORT login:password ...
import com.sun.net.httpserver.*;
import java.net.*;
import java.util.*;

public class Lms
{
    static String FORM = "<form method=post><input name=login><input name=password><input type=submit name=submit_login>";
    static String ADMIN = "<div id=ef-options-block><div><div><div><div></div><div></div><div><table><tr><td>"
        + "<a href=/users>Users<img src=u.png width=9 height=9></a>";
    static Map<String, String> accounts = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception
    {
        for (int i = 1; i < args.length; i++)
        {
            accounts.put(args[i].split(":")[0], args[i].substring(args[i].indexOf(':') + 1));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/start", Lms::start);
        server.createContext("/users", e -> send(e, String.join(" ", accounts.keySet())));
        server.start();
        System.out.println("Listening on " + server.getAddress().getPort());
    }

    static void start(HttpExchange e) throws java.io.IOException
    {
        String page = FORM;
        if (e.getRequestMethod().equals("POST"))
        {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(e.getRequestBody().readAllBytes()).split("&"))
            {
                form.put(field.split("=")[0], URLDecoder.decode(field.substring(field.indexOf('=') + 1), "UTF-8"));
            }
            page = form.get("password").equals(accounts.get(form.get("login"))) ? ADMIN : "Login failed" + FORM;
        }
        send(e, page);
    }

    static void send(HttpExchange e, String page) throws java.io.IOException
    {
        e.getResponseHeaders().add("Content-Type", "text/html");
        e.sendResponseHeaders(200, page.length());
        e.getResponseBody().write(page.getBytes());
        e.close();
    }
}
