/*
 * Starts a local web server in a child process, runs SimplePrint against its start page with
 * System.out captured, and checks the printed lines.
 */
import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;
import org.openqa.selenium.NoSuchElementException;

public class SimplePrintTest
{
    static ByteArrayOutputStream output;

    static void run(String accounts) throws Exception
    {
        // Port 0 lets the server pick a free port; the remaining words are login:password
        // accounts.
        Process lms = new ProcessBuilder(("java stubs/Lms.java 0 " + accounts).split(" ")).start();
        output = new ByteArrayOutputStream();
        PrintStream out = System.out;
        try
        {
            // Reads the server's first output line and drops the 13-character "Listening on "
            // prefix to get the port.
            String line = new BufferedReader(new InputStreamReader(lms.getInputStream())).readLine();
            System.setOut(new PrintStream(output));
            SimplePrint.main(new String[] {"http://localhost:" + line.substring(13) + "/start"});
        }
        finally
        {
            // Restores the console and stops the server even when SimplePrint throws.
            System.setOut(out);
            lms.destroy();
        }
    }

    @Test
    public void adminReachesUsersPage() throws Exception
    {
        run("admin:PASSWORD teacher:secret");
        assertTrue(output.toString().contains("Logged in"));
        assertTrue(output.toString().contains("/users\nEnd of test."));
    }

    @Test
    public void wrongPasswordEndsRun() throws Exception
    {
        assertThrows(NoSuchElementException.class, () -> run("admin:other"));
        assertFalse(output.toString().contains("Logged in"));
    }
}
