/**
 * Writes the given message to standard output, followed by a line break.
 */
public class Print
{
    public static void PrintMsg(String msg)
    {
        System.out.println(msg);
    }
}
