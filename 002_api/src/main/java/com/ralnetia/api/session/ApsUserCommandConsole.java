/*
 * Runs an interactive admin console over an IRalnetia instance, reading one line at a time from
 * standard input. runInterpreter creates the instance and the reader, handles quit/exit/1 itself,
 * and passes every other non-blank line to executeCmd. executeCmd matches the first word by name
 * or menu number and reads any further input it needs from the same m_reader. Both fields are set
 * only inside runInterpreter, so executeCmd works only while that loop is running. Any session
 * still signed on is signed off on quit and again in the finally block.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssCluster;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Line-oriented admin console that reads one command per line from standard input. It runs each
 * command against a single IRalnetia instance and signs off any open session before runInterpreter
 * returns.
 */
public class ApsUserCommandConsole
{
    public static void main(String args[])
    {
        // confirmExit is false here, so quit ends the loop without a y/n question, and quiet is
        // false, so the first prompt is printed by the constructor.
        boolean isOK = new ApsUserCommandConsole("APS>", false, false, false).runInterpreter();
        // The exit status is 0 only when runInterpreter returns true. For example, a failure
        // creating the IRalnetia instance gives status 1.
        if(isOK)
        {
            System.exit(0);
        } else
        {
            System.exit(1);
        }
    }

    /**
     * Unlike main, this constructor asks for confirmation before exiting.
     */
    public ApsUserCommandConsole()
    {
        this("APS>", false, true, false);
    }

    public ApsUserCommandConsole(String prompt, boolean quiet, boolean confirmExit, boolean calledFromServer)
    {
        m_calledFromServer = calledFromServer;
        m_prompt = prompt;
        // Only this first prompt comes from the constructor; the loop prints each later prompt
        // after it handles a line.
        if(!quiet)
            System.out.print(m_prompt);
        m_confirmExit = confirmExit;
    }

    /**
     * Only the first space-separated word chooses the command; follow-up values are read as
     * separate lines from m_reader, so callers must not hold their own reader on standard input.
     */
    private void executeCmd(String strCmd)
        throws Exception
    {
        String results[] = EssObject.convStrToStrArr(strCmd, " ");
        // An empty split result becomes "", which matches no branch and reaches the
        // unknown-command message.
        String cmd = results.length <= 0 ? "" : results[0];
        String parameter = results.length <= 1 ? null : results[1];
        // Matching is case-insensitive and accepts "2", "?" and "ls" as well as "help"; the text
        // for item 1 depends on whether the console was started by a server.
        if(cmd.equalsIgnoreCase("help") || cmd.equalsIgnoreCase("2") || cmd.equalsIgnoreCase("?") || cmd.equalsIgnoreCase("ls"))
            System.out.println("\n" + (m_calledFromServer ? "1.  quit/exit          - shutdown the server and exit\n" : "1.  quit/exit          - exit the command console\n") + "2.  help               - help for commands\n" + "3.  signon             - sign on to domain\n" + "4.  signoff            - sign off from domain\n" + "5.  addolapserver      - adds an olap server to the root domain\n" + "6.  listolapservers    - lists the olap servers in the root domain\n" + "7.  removeolapserver   - removes a olap server in the root domain\n" + "8.  listClusters       - lists all clusters\n" + "9.  getCluster         - gets a cluster\n" + "10. enableCluster      - enables a Cluster\n" + "11. disableCluster     - disables a Cluster\n" + "12. sessions           - signed on APS server sessions\n" + "13. version            - version\n" + "14. builddetail        - details about this product build\n" + "\nEnter the number (eg: 13) or the string (eg: version) to invoke a command.");
        else
        if(cmd.equalsIgnoreCase("signon") || cmd.equalsIgnoreCase("3"))
        {
            // Returning here skips the blank line printed at the end of executeCmd.
            if(m_ess.isSignedOn())
            {
                System.out.println("You are already signed on.");
                return;
            } else
            {
                System.out.println("Enter input as user,passwd, url, olapServer\n (Eg:  system, password, http://localhost:13080/aps/admin, localhost):");
                String strInput = m_reader.readLine();
                // The field count picks the defaults: "system,password" gives two fields, so the
                // default URL and "localhost" are used; with three fields a blank URL field is
                // replaced by the default URL; with four, a blank URL or server field is replaced
                // by its default.
                String result[] = EssObject.convStrToStrArr(strInput, ",");
                IEssOlapServer s = null;
                try
                {
                    if(result.length == 2)
                    {
                        s = m_ess.signOn(result[0], result[1], false, null, "http://localhost:13080/aps/admin", "localhost");
                    } else
                    if(result.length == 3)
                    {
                        if(result[2] != null && result[2].trim().equals(""))
                            result[2] = "http://localhost:13080/aps/admin";
                        s = m_ess.signOn(result[0], result[1], false, null, result[2], "localhost");
                    } else
                    {
                        if(result[2] != null && result[2].trim().equals(""))
                            result[2] = "http://localhost:13080/aps/admin";
                        if(result[3] != null && result[3].trim().equals(""))
                            result[3] = "localhost";
                        s = m_ess.signOn(result[0], result[1], false, null, result[2], result[3]);
                    }
                    // Only an access value of exactly 65535 is accepted; any other value throws,
                    // and the catch below signs off, so no session stays open for such a user.
                    if(m_ess.isSignedOn() && s.getOlapUser(m_ess.getUserName()).getAccess() != 65535L)
                        throw new EssException("User does not have administrative privileges.");
                    System.out.println("You are signed on.");
                }
                catch(EssException e)
                {
                    System.out.println("Error: " + e.getMessage());
                    // Signing off here also clears a session that signOn opened before the access
                    // check failed.
                    m_ess.signOff();
                }
            }
        } else
        if(cmd.equalsIgnoreCase("signoff") || cmd.equalsIgnoreCase("4"))
        {
            m_ess.signOff();
            System.out.println("You are signed off.");
        } else
        if(cmd.equalsIgnoreCase("addolapserver") || cmd.equalsIgnoreCase("5"))
        {
            try
            {
                System.out.println("Enter input as olapServerName:");
                String strInput = m_reader.readLine();
                String result[] = EssObject.convStrToStrArr(strInput, ",");
                // Only the text before the first comma is used as the server name.
                m_ess.getRootDomain().createOlapServer(result[0]);
                System.out.println("The olap server is added to the domain.");
            }
            catch(Exception ex)
            {
                System.out.println("Error: " + ex.getMessage());
            }
        } else
        if(cmd.equalsIgnoreCase("listolapservers") || cmd.equalsIgnoreCase("6"))
            try
            {
                IEssIterator it = m_ess.getRootDomain().getOlapServers();
                // Names are printed on one line, separated by ", ", with no trailing separator; no
                // servers gives an empty line.
                for(int i = 0; i < it.getCount(); i++)
                {
                    if(i != 0)
                        System.out.print(", ");
                    IEssOlapServer apsOLAPServer = (IEssOlapServer)it.getAt(i);
                    System.out.print(apsOLAPServer.getName());
                }

                System.out.println();
            }
            catch(EssException e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        else
        if(cmd.equalsIgnoreCase("removeolapserver") || cmd.equalsIgnoreCase("7"))
            try
            {
                System.out.println("Enter input as olapServerName:");
                String strInput = m_reader.readLine();
                // The whole input line is passed as the name, without the comma split that
                // addolapserver applies.
                m_ess.getRootDomain().deleteOlapServer(strInput);
                System.out.println("The olap server is removed from the domain.");
            }
            catch(EssException e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        else
        if(cmd.equalsIgnoreCase("listClusters") || cmd.equalsIgnoreCase("8"))
            try
            {
                IEssIterator it = m_ess.getRootDomain().getClusters();
                for(int i = 0; i < it.getCount(); i++)
                {
                    if(i != 0)
                        System.out.print(", ");
                    IEssCluster apsCluster = (IEssCluster)it.getAt(i);
                    System.out.print(apsCluster.getName());
                }

                System.out.println();
            }
            catch(EssException e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        else
        if(cmd.equalsIgnoreCase("getCluster") || cmd.equalsIgnoreCase("9"))
            try
            {
                System.out.println("Enter input as clusterName\n(Eg: demoBasicCluster):");
                String strInput = m_reader.readLine();
                // The whole input line is the cluster name; the three property lines are printed
                // only if getCluster returns without throwing.
                IEssCluster cluster = m_ess.getRootDomain().getCluster(strInput);
                System.out.println("Name: " + cluster.getName());
                System.out.println("Description: " + cluster.getDescription());
                System.out.println("Service comp names: " + cluster.getServiceComponentNames());
                System.out.println();
            }
            catch(EssException e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        else
        if(cmd.equalsIgnoreCase("enableCluster") || cmd.equalsIgnoreCase("10"))
            try
            {
                System.out.println("Enter input as cluster name, component name to be enabled ");
                System.out.println("(eg- cluster1, localhost/sample/basic)");
                String strInput = m_reader.readLine();
                String result[] = EssObject.convStrToStrArr(strInput, ",");
                // The first comma field names the cluster and the second names the component. This
                // branch catches Exception, so an input with no comma is reported here rather than
                // in runInterpreter.
                IEssCluster cluster = m_ess.getRootDomain().getCluster(result[0]);
                cluster.enableComponent(result[1]);
                // updatePropertyValues runs after the component change and before the success
                // message, so the message appears only if both calls succeed.
                cluster.updatePropertyValues();
                System.out.println("The cluster component is enabled");
            }
            catch(Exception e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        else
        if(cmd.equalsIgnoreCase("disableCluster") || cmd.equalsIgnoreCase("11"))
            try
            {
                System.out.println("Enter input as cluster name, component name to be disabled ");
                System.out.println("(eg- cluster1, localhost/sample/basic)");
                String strInput = m_reader.readLine();
                String result[] = EssObject.convStrToStrArr(strInput, ",");
                IEssCluster cluster = m_ess.getRootDomain().getCluster(result[0]);
                // Mirrors enableCluster: the component is disabled first, then
                // updatePropertyValues is called.
                cluster.disableComponent(result[1]);
                cluster.updatePropertyValues();
                System.out.println("The cluster component is disabled");
            }
            catch(Exception e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        else
        if(cmd.equals("createAPsCluster"))
        {
            try
            {
                System.out.println("Enter input as cluster name, component name to be enabled ");
                System.out.println("(eg- cluster1, localhost/sample/basic)");
                String strInput = m_reader.readLine();
                String result[] = EssObject.convStrToStrArr(strInput, ",");
                IEssCluster apsCluster = m_ess.getRootDomain().createCluster(result[0]);
                // The second comma field is passed as the service component names, and
                // updatePropertyValues follows, as in enableCluster.
                apsCluster.setServiceComponentNames(result[1]);
                apsCluster.updatePropertyValues();
                System.out.println("The cluster is created");
            }
            catch(Exception e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        } else
        if(cmd.equals("removeAPsCluster"))
        {
            try
            {
                System.out.println("Enter input as cluster name to be removed ");
                System.out.println("(eg- cluster1)");
                String strInput = m_reader.readLine();
                String result[] = EssObject.convStrToStrArr(strInput, ",");
                m_ess.getRootDomain().deleteCluster(result[0]);
                System.out.println("The cluster is removed");
            }
            catch(Exception e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        } else
        if(cmd.equalsIgnoreCase("sessions") || cmd.equalsIgnoreCase("12"))
        {
            // Prints one user name per session returned by getSessions; there is no try here, so a
            // failure reaches the loop's catch in runInterpreter.
            IEssSession sessions[] = m_ess.getSessions();
            for(int i = 0; i < sessions.length; i++)
                System.out.println(sessions[i].getUserName());

        } else
        if(cmd.equalsIgnoreCase("version") || cmd.equalsIgnoreCase("13"))
            System.out.println(m_ess.getApiVersion());
        else
        if(cmd.equalsIgnoreCase("builddetail") || cmd.equalsIgnoreCase("14"))
            System.out.println(((Ralnetia)m_ess).getBuildDetail());
        else
        if(cmd.equals("makeApsCluster"))
        {
            try
            {
                System.out.println("Enter input as cluster name, and components ");
                System.out.println("(eg- cluster1, localhost/sample/basic;localhost/sample1/basic1)");
                String strInput = m_reader.readLine();
                // Components are one comma field, separated by ';' as the example shows, and
                // passed unchanged to setServiceComponentNames.
                String result[] = EssObject.convStrToStrArr(strInput, ",");
                IEssCluster apsCluster = m_ess.getRootDomain().createCluster(result[0]);
                apsCluster.setServiceComponentNames(result[1]);
                apsCluster.updatePropertyValues();
                System.out.println("The cluster component is enabled");
            }
            catch(Exception e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        } else
        if(cmd.equalsIgnoreCase("sysmemory"))
        {
            Runtime runtime = Runtime.getRuntime();
            long total = runtime.totalMemory();
            long free = runtime.freeMemory();
            // 0x100000 is 1,048,576 bytes, and integer division truncates: 268,435,456 bytes
            // prints as 256M and 1,500,000 as 1M.
            System.out.println("Total memory: " + total + " (" + total / 0x100000L + "M)" + "\tFree memory: " + free + " (" + free / 0x100000L + "M)");
        } else
        if(cmd.equalsIgnoreCase("rungc"))
            System.gc();
        else
            System.out.println("Unknown command. Type help for available commands");
        // A blank line follows every command's output except the early return for an existing
        // sign-on.
        System.out.println();
    }

    /**
     * Returns false only if setup fails (creating the instance, setting retries or building the
     * reader); errors inside the loop are printed and the loop goes on, so quit or end of input
     * returns true.
     */
    public boolean runInterpreter()
    {
        boolean isOK;
        try
        {
            m_ess = IRalnetia.Home.create("11.1.1");
            // The retry count and interval are set before any command runs, so every sign-on and
            // request made through m_ess uses them.
            m_ess.setNetRetryCount(1);
            m_ess.setNetRetryInterval(5);
            m_reader = new BufferedReader(new InputStreamReader(System.in));
            boolean done = false;
            String strCmd = "";
            while(!done)
            {
                try
                {
                    // End of input ends the console the same way a confirmed exit does
                    String strLine = m_reader.readLine();
                    if(strLine == null)
                    {
                        done = true;
                        break;
                    }
                    // Trimming both sides makes "  quit  " match quit, and a line of spaces
                    // becomes "", which is skipped without running a command.
                    strCmd = EssObject.trimBothSides(strLine);
                    if(!strCmd.equalsIgnoreCase(""))
                    {
                        // quit is handled here rather than in executeCmd because only this loop
                        // can set done.
                        if(strCmd.equalsIgnoreCase("quit") || strCmd.equalsIgnoreCase("exit") || strCmd.equalsIgnoreCase("1"))
                        {
                            if(m_ess.isSignedOn())
                                try
                                {
                                    // Going through executeCmd prints "You are signed off." and a
                                    // blank line before any exit question.
                                    executeCmd("signoff");
                                }
                                catch(Exception e)
                                {
                                    System.out.println("Error: " + e.getMessage());
                                }
                            // When confirmExit is false, quit ends the loop at once.
                            if(!m_confirmExit)
                            {
                                done = true;
                            } else
                            {
                                if(m_calledFromServer)
                                    System.out.print("Shutdown the server and exit [y/n] ?");
                                else
                                    System.out.print("Exit the command console [y/n] ?");
                                strLine = m_reader.readLine();
                                // Only "y", in either case, confirms. At end of input the null
                                // reply returns to the prompt, and the next read returns null and
                                // ends the loop.
                                if(strLine != null && strLine.equalsIgnoreCase("y"))
                                    done = true;
                                else
                                    System.out.println();
                            }
                        } else
                            executeCmd(strCmd);
                    }
                }
                catch(Exception e)
                {
                    // Any exception from a command, including runtime ones from parsing short
                    // input, is printed here, and the console keeps reading.
                    System.out.println("Error: " + e.getMessage() + "\n");
                }
                if(done)
                    break;
                // The prompt is printed after every line, blank lines included, but not after the
                // line that ends the loop.
                System.out.print(m_prompt);
            }
            isOK = true;
        }
        catch(Exception e)
        {
            System.out.println("Error: " + e.getMessage());
            isOK = false;
        }
        finally
        {
            try
            {
                // m_ess is still null if create threw; this also signs off after end of input,
                // which leaves without the quit path's sign-off.
                if(m_ess != null && m_ess.isSignedOn())
                    m_ess.signOff();
            }
            catch(EssException e)
            {
                System.out.println("Error: " + e.getMessage());
            }
        }
        return isOK;
    }

    /**
     * Created in runInterpreter and shared by every command; its sign-on state persists between
     * commands.
     */
    private IRalnetia m_ess;
    /**
     * Reads both command lines and the follow-up answers that executeCmd asks for.
     */
    private BufferedReader m_reader;
    private String m_prompt;
    /**
     * When true, quit asks y/n before ending the loop.
     */
    private boolean m_confirmExit;
    /**
     * Changes only the help text and the exit question to say the server will be shut down.
     */
    private boolean m_calledFromServer;
}
