/*
 * An interactive text console for administering a provider-services domain: it reads commands from
 * standard input and runs them against an IRalnetia connection. runInterpreter creates that
 * connection, opens the stdin reader and loops reading lines, handling quit and exit itself and
 * passing every other non-blank line to executeCmd. executeCmd matches the first word, or its
 * help-list number, and runs the branch, which may read follow-up lines from the same reader for
 * names and parameters. Both methods share m_ess and m_reader, which only runInterpreter sets, so
 * executeCmd may run only after runInterpreter has begun. The session is signed off when the loop
 * ends.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssBOMUtil;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.datasource.IEssOlapUser;
import com.ralnetia.api.domain.IEssCluster;
import com.ralnetia.api.domain.IEssDomain;

import java.io.BufferedReader;
import java.io.Console;
import java.io.InputStreamReader;

public class ApsUserCommandConsole
{
    /**
     * The connection used by every command; it stays null until runInterpreter creates it.
     */
    private IRalnetia m_ess;
    /**
     * The one stdin reader for both the command loop and the follow-up questions in executeCmd, so
     * each answer consumes the next input line.
     */
    private BufferedReader m_reader;
    private String m_prompt;
    private boolean m_confirmExit;
    /**
     * Picks the help text for quit and the wording of the exit question; it does not change which
     * commands run.
     */
    private boolean m_calledFromServer;

    public static void main(String[] args)
    {
        // Prints the prompt at once and does not ask for exit confirmation. The process exit code
        // is 0 on a quit or at the end of input, and 1 when setup fails.
        ApsUserCommandConsole console = new ApsUserCommandConsole("APS>", false, false, false);
        if (console.runInterpreter())
            System.exit(0);
        else
            System.exit(1);
    }

    /**
     * Prompt "APS>", no prompt printed at construction, exit confirmation on. The first prompt
     * therefore appears only after the first line has been read and handled.
     */
    public ApsUserCommandConsole()
    {
        this("APS>", false, true, false);
    }

    /**
     * When promptOnlyAfterFirstKeyHit is false the prompt is printed right away, before any input
     * is read; afterwards runInterpreter prints it after each line.
     */
    public ApsUserCommandConsole(String prompt, boolean promptOnlyAfterFirstKeyHit, boolean confirmExit,
            boolean calledFromServer)
    {
        m_calledFromServer = calledFromServer;
        m_prompt = prompt;
        if (!promptOnlyAfterFirstKeyHit)
            System.out.print(m_prompt);
        m_confirmExit = confirmExit;
    }

    private void executeCmd(String cmdLine) throws Exception
    {
        // Only the first space-separated token picks the command. A blank line gives an empty cmd,
        // which falls through to "Unknown command"; runInterpreter filters out blank lines before
        // this point.
        String[] cmdLineItems = EssObject.convStrToStrArr(cmdLine, " ");
        String cmd = (cmdLineItems.length > 0) ? cmdLineItems[0] : "";
        String paramsLine = (cmdLineItems.length > 1) ? cmdLineItems[1] : null;

        // Each command also answers to its number in the help list, so "2" means help and "13"
        // means version. Number 1 is handled by runInterpreter and never reaches here.
        if (cmd.equalsIgnoreCase("help") || cmd.equalsIgnoreCase("2") || cmd.equalsIgnoreCase("?") ||
                cmd.equalsIgnoreCase("ls"))
        {
            System.out.println("\n" + ((m_calledFromServer) ?
                                   "1.  quit/exit          - shutdown the server and exit\n" :
                                   "1.  quit/exit          - exit the command console\n") +
                               "2.  help               - help for commands\n" +
                               "3.  signon             - sign on to domain\n" +
                               "4.  signoff            - sign off from domain\n" +
                               "5.  addolapserver      - adds an olap server to the root domain\n" +
                               "6.  listolapservers    - lists the olap servers in the root domain\n" +
                               "7.  removeolapserver   - removes a olap server in the root domain\n" +
                               // cluster commands start
                               "8.  listClusters       - lists all clusters\n" +
                               "9.  getCluster         - gets a cluster\n" +
                               "10. enableCluster      - enables a Cluster\n" +
                               "11. disableCluster     - disables a Cluster\n" +
                               // cluster commands end
                               
                               "12. sessions           - signed on APS server sessions\n" +
                               "13. version            - version\n" +
                               "14. builddetail        - details about this product build\n" +
                               "\nEnter the number (eg: 13) or the string (eg: version) to invoke a command.");
        }
        
        
        // cluster commands start
        
       
        
		else if (cmd.equalsIgnoreCase("listClusters") || cmd.equalsIgnoreCase("8"))
        {
            try
            {
                // get APS root domain from APS server
                IEssDomain rootDom = m_ess.getRootDomain();
                 IEssIterator clusters = rootDom.getClusters();
                                        
                // Names are joined with ", ", so clusters a, b and c print "a, b, c". With no
                // clusters only the closing empty line is printed.
                for (int i = 0; i < clusters.getCount(); i++)
                {
                    if (i != 0)
                        System.out.print(", ");
                    IEssCluster cluster = (IEssCluster) clusters.getAt(i);
                    System.out.print(cluster.getName());
                }
                System.out.println();
            }
            catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("getCluster") || cmd.equalsIgnoreCase("9") ) {
            // The next input line is taken whole as the cluster name, without splitting. Only
            // EssException is caught here; other exceptions go to the loop's handler in
            // runInterpreter.
            try {
        	System.out.println("Enter input as clusterName\n(Eg: demoBasicCluster):" );
        	cmd = m_reader.readLine();
        		       	
        	IEssDomain rootDom = m_ess.getRootDomain();
        	 IEssCluster cluster = rootDom.getCluster(cmd);
        	
        	 System.out.println("Name: " + cluster.getName());
        	 System.out.println("Description: " + cluster.getDescription());
        	 System.out.println("Service comp names: " + cluster.getServiceComponentNames());
        	System.out.println();
        	
        }
            catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
            
        }
        
        // cluster commands end
        
        
        else if (cmd.equalsIgnoreCase("signon") || cmd.equalsIgnoreCase("3"))
        {
            // A second signon while signed on is refused and returns early, which also skips the
            // blank line printed at the end of this method.
            if (m_ess.isSignedOn())
            {
                System.out.println("You are already signed on.");
                return;
            }
            else
            {
                System.out.print("Enter user name : ");
                String userName = m_reader.readLine();
                System.out.print("Enter password : ");
                String password = "";
                // System.console() is null when no terminal is attached, for example when input is
                // piped; the password is then read as an ordinary line from m_reader and is echoed
                // like any other input.
                Console console = System.console();
                if(console != null) {
                    // readPassword reads from the terminal without echo, so the typed password
                    // does not appear on screen.
                    char[] pwdchars = console.readPassword();
                    password = String.valueOf(pwdchars);
                }
                else {
                    password = m_reader.readLine();
                }
               
                System.out.print("Enter APS URL : ");
                String providerURL = m_reader.readLine();
                System.out.print("Enter OLAP server name : ");
                String olapServer = m_reader.readLine();
                // The four answers are kept in their fixed order: user name, password, URL and
                // server name, by index 0 to 3.
                String[] params = { userName, password, providerURL, olapServer };
                
				IEssOlapServer olapSvr = null;
				
				try
				{
					if (params.length == 2)
					{
						olapSvr = m_ess.signOn(params[0], params[1], false, null,
								"http://localhost:13080/aps/admin", "localhost");
					}
					else if (params.length == 3)
					{
						if (params[2] != null && params[2].trim().equals(""))
						{
							params[2] = "http://localhost:13080/aps/admin";
						}
						olapSvr = m_ess.signOn(params[0], params[1], false, null,
								params[2], "localhost");
					}
					else
					{
						// A blank URL falls back to the default admin URL and a blank server name
						// to "localhost", so pressing Enter at either question keeps the defaults.
						if (params[2] != null && params[2].trim().equals(""))
						{
							params[2] = "http://localhost:13080/aps/admin";
						}
						if (params[3] != null && params[3].trim().equals(""))
						{
							params[3] = "localhost";
						}
						
						olapSvr = m_ess.signOn(params[0], params[1], false, null,
								params[2], params[3]);
					}

					// check if user has admin access
					if (m_ess.isSignedOn())
					{
						// The user is looked up by the signed-on user name on the server returned
						// by signOn. Any access value other than exactly 0xFFFF is turned into an
						// EssException.
						IEssOlapUser user = olapSvr.getOlapUser(m_ess.getUserName());
						if (user.getAccess() != 0xFFFFL)
						{
							throw new EssException("User does not have administrative privileges.");
						}
					}
					System.out.println("You are signed on.");
				}
				catch (EssException x)
				{
					// Both a failed signOn and a rejected access level end here, and signOff
					// ensures that no session is left open after an unsuccessful signon.
					System.out.println("Error: " + x.getMessage());
					m_ess.signOff();
				}
            }
        }
        else if (cmd.equalsIgnoreCase("signoff") || cmd.equalsIgnoreCase("4"))
        {
            // The message prints whether or not a session was open; runInterpreter also reaches
            // this branch when quitting while signed on.
            m_ess.signOff();
            System.out.println("You are signed off.");
        }
        else if (cmd.equalsIgnoreCase("addolapserver") || cmd.equalsIgnoreCase("5"))
        {
            try {
                System.out.println("Enter input as olapServerName:");
                cmd = m_reader.readLine();
                // The line is split on commas and only the first item is used, so "srv1,extra"
                // adds just srv1. The branch catches every Exception, so any error prints here and
                // does not reach the loop handler.
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                
                IEssDomain rootDom = m_ess.getRootDomain();
                rootDom.createOlapServer(params[0]);
                System.out.println("The olap server is added to the domain.");
            }
            catch(Exception x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("listolapservers") || cmd.equalsIgnoreCase("6"))
        {
            try
            {
                // get APS root domain from APS server
                IEssDomain rootDom = m_ess.getRootDomain();
                // list each olapServer in root domain
                IEssIterator olapServers = rootDom.getOlapServers();
                for (int i = 0; i < olapServers.getCount(); i++)
                {
                    if (i != 0)
                        System.out.print(", ");
                    IEssOlapServer olapServer = (IEssOlapServer) olapServers.getAt(i);
                    System.out.print(olapServer.getName());
                }
                System.out.println();
            }
            catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("removeolapserver") || cmd.equalsIgnoreCase("7"))
        {
            try {
                System.out.println("Enter input as olapServerName:");
                // Unlike addolapserver, the whole line is used as the server name without
                // splitting on commas.
                cmd = m_reader.readLine();
                
                IEssDomain rootDom = m_ess.getRootDomain();
                rootDom.deleteOlapServer(cmd);
                System.out.println("The olap server is removed from the domain.");
            }
            catch(EssException  x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("sessions") || cmd.equalsIgnoreCase("12"))
        {
            // Prints one user name per line for each session; no catch here, so errors reach the
            // loop handler in runInterpreter.
            IEssSession [] sessions = m_ess.getSessions();
            for(int i=0;i<sessions.length;i++)
                System.out.println(sessions[i].getUserName());
        }
        else if (cmd.equalsIgnoreCase("version") || cmd.equalsIgnoreCase("13"))
        {
            System.out.println(m_ess.getApiVersion());
        }
        else if (cmd.equalsIgnoreCase("builddetail") || cmd.equalsIgnoreCase("14"))
        {
            // getBuildDetail is reached through the Ralnetia class, so this relies on m_ess being
            // an Ralnetia instance.
            System.out.println(((Ralnetia) m_ess).getBuildDetail());
        }
        else if (cmd.equals("createAPsCluster"))
        {
        	 try
             {
        		 System.out.println("Enter input as cluster name, component name to be enabled ");
        		  System.out.println("(eg- cluster1, localhost/sample/basic)");
                 cmd = m_reader.readLine();
                 String[] params = EssObject.convStrToStrArr(cmd, ",");
            
                 IEssDomain rootDom = m_ess.getRootDomain();
                 
                 // A line with no comma leaves params without index 1, and the resulting exception
                 // is printed by this branch's catch.
                 IEssCluster cluster = rootDom.createCluster(params[0]);
                 
                 cluster.setServiceComponentNames(params[1]);
                
                 cluster.updatePropertyValues();
                 
                 System.out.println("The cluster is created");
             }
             catch (Exception x)
             {
                 System.out.println("Error: " + x.getMessage());
             }
        }
        
        
        else if (cmd.equals("removeAPsCluster"))
        {
        	 try
             {
        		 System.out.println("Enter input as cluster name to be removed ");
        		  System.out.println("(eg- cluster1)");
                 cmd = m_reader.readLine();
                 String[] params = EssObject.convStrToStrArr(cmd, ",");
            
                 IEssDomain rootDom = m_ess.getRootDomain();
               
                 rootDom.deleteCluster(params[0]);
                
                 
                 System.out.println("The cluster is removed");
             }
             catch (Exception x)
             {
                 System.out.println("Error: " + x.getMessage());
             }
        }
        
          else if (cmd.equals("makeApsCluster"))
        {
        	 try
             {
        		 System.out.println("Enter input as cluster name, and components ");
        		  System.out.println("(eg- cluster1, localhost/sample/basic;localhost/sample1/basic1)");
        		  cmd = m_reader.readLine();
        		  String[] params = EssObject.convStrToStrArr(cmd, ",");
        		 IEssDomain rootDom = m_ess.getRootDomain();
                 
                 IEssCluster cluster = rootDom.createCluster(params[0]);
                 
                 cluster.setServiceComponentNames(params[1]);
                
                 cluster.updatePropertyValues();
                 
                 System.out.println("The cluster component is enabled");
        		 
             }
             catch (Exception x)
             {
                 System.out.println("Error: " + x.getMessage());
             }
        }
        else if (cmd.equalsIgnoreCase("enableCluster") || cmd.equalsIgnoreCase("10"))
        {
        	try
             {
        		 System.out.println("Enter input as cluster name, component name to be enabled ");
        		  System.out.println("(eg- cluster1, localhost/sample/basic)");
                 cmd = m_reader.readLine();
                 String[] params = EssObject.convStrToStrArr(cmd, ",");
            
                 IEssDomain rootDom = m_ess.getRootDomain();
                 
                 // Works on an existing cluster found by name rather than creating one; the second
                 // comma item names the component to enable before updatePropertyValues is called.
                 IEssCluster cluster = rootDom.getCluster(params[0]);
                 cluster.enableComponent(params[1]);
                
                 cluster.updatePropertyValues();
                 
                 System.out.println("The cluster component is enabled");
             }
             catch (Exception x)
             {
                 System.out.println("Error: " + x.getMessage());
             }
        }
        else if (cmd.equalsIgnoreCase("disableCluster") || cmd.equalsIgnoreCase("11"))
        {
        	try
             {
        		 System.out.println("Enter input as cluster name, component name to be disabled ");
        		  System.out.println("(eg- cluster1, localhost/sample/basic)");
                 cmd = m_reader.readLine();
                 String[] params = EssObject.convStrToStrArr(cmd, ",");
            
                 IEssDomain rootDom = m_ess.getRootDomain();
                 
                 IEssCluster cluster = rootDom.getCluster(params[0]);
                 // Mirrors enableCluster, with disableComponent on the second comma item.
                 cluster.disableComponent(params[1]);
                
                 cluster.updatePropertyValues();
                 
                 System.out.println("The cluster component is disabled");
             }
             catch (Exception x)
             {
                 System.out.println("Error: " + x.getMessage());
             }
        	
        }
      
        
        else if (cmd.equalsIgnoreCase("sysmemory"))
        {
            Runtime r = Runtime.getRuntime();
            long totalMemory = r.totalMemory();
            long freeMemory  = r.freeMemory();
            // Integer division by 1024*1024 truncates to whole megabytes: 268435456 bytes show as
            // 256M, and 1500000 bytes as 1M.
            System.out.println("Total memory: " + totalMemory + " (" + totalMemory/(1024*1024) +
                               "M)\tFree memory: " + freeMemory + " (" + freeMemory/(1024*1024) + "M)");
        }
        else if (cmd.equalsIgnoreCase("rungc"))
        {
            // accepted, but takes no action
        }
        
        else
        {
            System.out.println("Unknown command. Type help for available commands");
        }
        // Separates each command's output from the next prompt; branches that return early or
        // throw skip it.
        System.out.println();
    }

    /**
     * Returns false only when setup before the loop throws. Errors from single commands are caught
     * inside the loop so the console keeps running; a quit, confirmed where asked, or the end of
     * input returns true. The finally block signs off on both paths.
     */
    public boolean runInterpreter()
    {
        try
        {
            // Setup errors from here to the reader creation escape the inner try and reach the
            // outer catch, which makes this method return false.
            m_ess = IRalnetia.Home.create("21.1.0");
            m_ess.setNetRetryCount(1);
            m_ess.setNetRetryInterval(5);
            // Reads stdin with EssBOMUtil's default charset, not necessarily the platform default.
            m_reader = new BufferedReader(new InputStreamReader(System.in, EssBOMUtil.defaultCharset()));
            String cmd = "";
            
            while (true)
            {
                try
                {
                    cmd = m_reader.readLine();
                    // readLine returns null at the end of input, which leaves the loop the same
                    // way as a quit.
                    if (cmd == null)
                        break;
                    // Input is trimmed on both sides, so "  quit  " is recognised and a line of
                    // spaces counts as blank.
                    cmd = EssObject.trimBothSides(cmd);
                    if (cmd.equalsIgnoreCase(""))
                    {
                        // nothing entered, show the prompt again
                    }
                    else if (cmd.equalsIgnoreCase("quit") ||
                             cmd.equalsIgnoreCase("exit") ||
                             cmd.equalsIgnoreCase("1"))
                    {
                        // sign off before exiting
                        if (m_ess.isSignedOn())
                        {
                            try
                            {
                                // Goes through executeCmd so signoff prints its usual message; a
                                // failure is reported and the quit goes on.
                                executeCmd("signoff");
                            }
                            catch (Exception x)
                            {
                                System.out.println("Error: " + x.getMessage());
                            }
                        }
                        // Without exit confirmation a quit ends the loop at once.
                        if (!m_confirmExit)
                            break;
						if (m_calledFromServer)
							System.out.print("Shutdown the server and exit [y/n] ?");
						else
							System.out.print("Exit the command console [y/n] ?");
                        // Only "y" or "Y" confirms. Any other answer, including end of input,
                        // keeps the loop running; after end of input the next readLine returns
                        // null and the loop ends there.
                        cmd = m_reader.readLine();
                        if (cmd != null && cmd.equalsIgnoreCase("y"))
                        {
                            break;
                        }
                        else
						{
                            System.out.println();
						}
                    }
                    else
                    {
                        executeCmd(cmd);
                    }
                }
                catch(Exception x)
                {
                    // Errors from one command are reported here and the loop goes on to print the
                    // prompt again.
                    System.out.println("Error: " + x.getMessage() + "\n");
                }
                // The prompt is printed after every handled line, including blank ones and
                // cancelled quits.
                System.out.print(m_prompt);
            }                    // end while
        }                        // end try (outer)
        catch(Exception x)
        {
            // Only setup failures, before or outside the per-command try, arrive here.
            System.out.println("Error: " + x.getMessage());
			return false;
        }
		finally
		{
			try
			{
				// m_ess is still null here when IRalnetia.Home.create failed.
				if (m_ess != null && m_ess.isSignedOn())
				{
					m_ess.signOff();
				}
			}
			catch(EssException x)
			{
				System.out.println("Error: " + x.getMessage());
			}
		}
        // Reached after a quit or the end of input, once the finally block has signed off any open
        // session.
        return true;
    }
}
