import org.openqa.selenium.By;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

//HtmlUnitDriver is used as default.

public class SimplePrint
{
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args)
    {
        try
        {
            Print.PrintMsg("Java project SimplePrint executed.");
            //Set gecko driver for FireFox
            System.setProperty("webdriver.gecko.driver","C:\\Users\\user\\Documents\\seleniumHQ\\geckodriver.exe");

            //Firefox capabilities are prepared, but the HtmlUnit driver is used
            DesiredCapabilities capabilities = DesiredCapabilities.firefox();
            capabilities.setCapability("marionette",true);
            // JavaScript is off by default in this constructor.
            HtmlUnitDriver driver = new HtmlUnitDriver();

            //First step: load the url
            driver.get(args.length > 0 ? args[0] : "https://lms.example/start");
            Print.PrintMsg("The url is " + driver.getCurrentUrl());

            //Second step: enter credentials (locate elements by name, sendKeys, click)
            driver.findElement(By.name("login")).sendKeys("admin");
            driver.findElement(By.name("password")).sendKeys("PASSWORD");
            driver.findElement(By.name("submit_login")).click();

            //Third step: check if logged in (identifier found in page)
            if (driver.getPageSource().contains("Users"))
            {
                // The run continues to the fourth step even when "Users" is absent; only this
                // message depends on the check.
                Print.PrintMsg("Logged in");
            }

            //Fourth step: access users page
            driver.findElement(By.xpath("//*[@id=\"ef-options-block\"]/div/div/div/div[3]/table/tbody/tr[1]/td[1]/a/img")).click();
            Print.PrintMsg(driver.getCurrentUrl());

            //Fifth step: close driver
            driver.close();
            System.out.println("End of test.");
        }
        catch (Exception e)
                {
                        // Any step that throws, such as a findElement that matches nothing, lands
                        // here: the exception is printed and thrown again, so the run fails.
                        System.out.println(e);
                        throw e;
                }
    }
}
