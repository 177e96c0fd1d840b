/*
 * Runs a line-based administration console over standard input. runInterpreter creates the
 * IRalnetia session object and the reader, then reads lines until input ends or a quit is
 * confirmed, and passes every other non-empty line to executeCmd. executeCmd picks a command by
 * its first space-separated word, or by its number in the help list, and many commands then read
 * one more line of comma-separated arguments before calling the session or its root domain. An
 * exception that a command does not catch reaches the loop, which prints it and keeps reading. The
 * prompt is printed after each handled line, and the session is signed off however the loop ends.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssBOMUtil;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssCluster;
import com.ralnetia.api.domain.IEssConnectionPool;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.domain.IEssEnterpriseServer;
import com.ralnetia.api.domain.IEssUser;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Interactive command console for administering the root domain.
 */
public class EssUserCommandConsole 
{
    /**
     * Set in runInterpreter; executeCmd relies on it and on m_reader already being set, so
     * commands only work when called from inside the loop.
     */
    private IRalnetia m_ess;
    /**
     * Shared by the loop and by every command that asks for an argument line, so command lines and
     * argument lines are read in order from the same input stream.
     */
    private BufferedReader m_reader;
    /**
     * Printed once by the constructor unless that is delayed, then after every line the loop
     * handles; setprompt replaces it, and the new value shows from the next prompt on.
     */
    private String m_prompt;
    /**
     * When false, quit returns at once; when true, the user must answer y before the loop ends.
     */
    private boolean m_confirmExit;
    /**
     * Only changes the wording of the quit entry in the help text and of the exit confirmation
     * question.
     */
    private boolean m_calledFromServer;
    
    /**
     * Exit status 0 means the user quit. Status 1 means the console could not be set up or its
     * input ended.
     */
    public static void main(String[] args) 
    {
    	// The prompt is printed right away and quit needs no confirmation, so typing quit ends the
    	// program with status 0.
    	EssUserCommandConsole console = new EssUserCommandConsole("ESS>", false, false, false);
        if (console.runInterpreter())
        	System.exit(0);	
        else
        	System.exit(1);
    }
    
    /**
     * Prints the prompt at once, asks for confirmation before exiting, and uses the console
     * wording for the help entry and the exit question.
     */
    public EssUserCommandConsole()
    {
    	this("ESS>", false, true, false);
    }
    
    /**
     * With promptOnlyAfterFirstKeyHit true nothing is printed here, so the first prompt appears
     * only after the loop has handled the first input line.
     */
    public EssUserCommandConsole(String prompt, boolean promptOnlyAfterFirstKeyHit, boolean confirmExit, boolean calledFromServer)
    {
    	m_calledFromServer = calledFromServer;
    	m_prompt = prompt;
    	if (!promptOnlyAfterFirstKeyHit)
    		System.out.print(m_prompt);
    	m_confirmExit = confirmExit;
    }
    
    private void executeCmd(String cmdLine) throws Exception
    {
    	// Only the first two items are used: the command word and, for a few commands, one inline
    	// argument. If a line splits into setprompt, a and b, only a reaches paramsLine.
    	String[] cmdLineItems = EssObject.convStrToStrArr(cmdLine, " ");
    	// An empty item array gives an empty command word, which matches no branch and ends in the
    	// unknown-command message.
    	String cmd = cmdLineItems.length > 0 ? cmdLineItems[0] : "";
        String paramsLine = cmdLineItems.length > 1 ? cmdLineItems[1] : null;
        // Each branch compares the word without regard to case and also accepts the number the
        // help list shows for it. Only the first matching branch runs, so a branch that later
        // reassigns cmd does not change which branch was chosen.
        if (cmd.equalsIgnoreCase("help") || cmd.equalsIgnoreCase("2"))
        {
        	// Entry 1 is listed, but quit, exit and 1 are caught by runInterpreter before
        	// executeCmd is called, so no branch below handles them.
        	System.out.println("\n" + 
        			           (m_calledFromServer ? "1.  quit/exit          - shutdown the server and exit\n" : "1.  quit/exit          - exit the command console\n") +
        		               "2.  help               - help for commands\n" +
                               "3.  runningeesservers  - lists all the currently running enterprise servers\n" + 
                               "4.  signon             - sign on to domain\n" +
                               "5.  signoff            - sign off from domain\n" + 
                               "6.  apiver             - api version\n" +
                               "7.  apiverdetail       - api version detail\n" + 
                               "8.  adduser            - adds an user to the root domain\n" +
                               "9.  changepwd          - changes the password for a user\n" + 
                               "10. listusers          - lists the users in the root domain\n" +
                               "11. removeuser         - removes an user in the root domain\n" + 
                               "12. addolapserver      - adds an olap server to the root domain\n" +
                               "13. listolapservers    - lists the olap servers in the root domain\n" + 
                               "14. removeolapserver   - removes a olap server in the root domain\n" +
                               "15. setprompt          - sets the prompt for the console\n" +
                               "16. synccubereplicas   - sync cube replicas\n" +
                               "17. syncsectoees       - sync security(ess sec file to ees store)\n" +
                               "18. copyOlapApp        - copy olap application from one host to another\n" +
                               "19. copyCube           - copy cube from one host to another\n" +
                               "20. createCluster      - creates a cluster\n" +
                               "21. deleteCluster      - deletes a cluster\n" +
                               "22. listClusters       - lists all clusters\n" +
                               "23. getCluster         - gets a cluster\n" +
                               "24. createConnPool     - creates a connection pool\n" +
                               "25. deleteConnPool     - deletes a connection pool\n" +
                               "26. listConnPools      - lists all connection pools\n" +
                               "27. getConnPool        - gets a connection pool\n" +
                               "28. builddetail        - details about this product build\n" +
                               "29. sessions           - signed on EDS server sessions\n" +
                               "30. addedsserver       - adds an eds server to the root domain\n" + 
                               "31. listedsservers     - lists the eds servers in the root domain\n" + 
                               "32. removeedsserver    - removes an eds server in the root domain\n" + 
                               "\nEnter the number (eg: 19) or the string (eg: copyCube) to invoke a command.");
        }
        else if (cmd.equalsIgnoreCase("helpalex"))
        {
        	// Lists commands that the numbered help leaves out; they are reached by name only and
        	// have no number alias.
        	System.out.println("runtest     - runs multithread tests for data query\n" +
        					   "runtest2    - check more sessions for olap operations\n" +
        		               "java        - execute any java program\n" +
                               "sysmemory   - get system memory information\n" +
                               "rungc       - run garbage collector\n"  + 
                               "sleep       - sleep <minutes>\n" +
                               "exec        - exec a process");
        }
        else if (cmd.equalsIgnoreCase("signon") || cmd.equalsIgnoreCase("4"))
        {
            System.out.println("Enter input as user,passwd,domain,prefServer,plugin,port\n         or as user,passwd\n(Eg: system, password, ralnetia, localhost, tcpip, 5001: or  system, password, http://localhost:11080/eds/RalnetiaEnterprise):");
            cmd = m_reader.readLine();
            String[] params = EssObject.convStrToStrArr(cmd, ",");
            try
            {
            	// Two items sign on with domain ralnetia, host localhost, plugin tcpip and port
            	// 5001, and three items pass the third as a server address with domain ralnetia.
            	// Any other count reads items 0 to 5, so a line with fewer than six items throws
            	// ArrayIndexOutOfBoundsException there.
            	if (params.length == 2) 
            	    m_ess.signOn(params[0], params[1], "ralnetia", "localhost", IRalnetia.EEssOrbPluginType.sm_fromString("tcpip"), Integer.parseInt("5001"));
            	else if (params.length == 3) 
            	    m_ess.signOn(params[0], params[1], "ralnetia", params[2]);
            	else
                    m_ess.signOn(params[0], params[1], params[2], params[3], IRalnetia.EEssOrbPluginType.sm_fromString(params[4]), Integer.parseInt(params[5]));
                // Reached only when the chosen signOn call returns without throwing.
                System.out.println("You are signed on.");
            }
            catch (EssException x)
            {
                // Only EssException is handled here. Parsing failures, such as a non-numeric port,
                // leave executeCmd and are printed by the loop in runInterpreter, which also skips
                // the blank line printed at the end of this method.
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("setprompt") || cmd.equalsIgnoreCase("15"))
        {
            // An inline argument wins; otherwise the next input line is read. A null from end of
            // input leaves the prompt unchanged.
            if (paramsLine == null) 
            {
            	System.out.println("Enter prompt symbol:");
                cmd = m_reader.readLine();
            }
            else
            	cmd = paramsLine;
            
            if (cmd != null)
            	m_prompt = cmd;
        }
        else if (cmd.equalsIgnoreCase("syncsectoees") || cmd.equalsIgnoreCase("17"))
        {
            System.out.println("Enter input as domName, olapSvrName, olapSvrAdminName, olapSvrAdminPassword\n         or as domName, olapSvrName\n(Eg: ralnetia, localhost, admin, password):");
            cmd = m_reader.readLine();
            String[] params = EssObject.convStrToStrArr(cmd, ",");
            try
            {
                IEssDomain rootDom = m_ess.getRootDomain();
                Object[] out = null;
                // Four or more items pass the administrator name and password through; with fewer,
                // only the domain and server names are passed, and a single item throws when
                // params[1] is read.
                if (params.length >= 4)
                    out = rootDom.syncSecurityStores(true, params[0], params[1], params[2], params[3]);
                else
                    out = rootDom.syncSecurityStores(true, params[0], params[1]);
                // The result is read as three string arrays: users added, users whose password was
                // updated, and users whose admin role changed. Each non-empty array is printed as
                // one comma-separated line.
                String[] usersAdded = (String[])out[0];
                String[] pwdUpdated = (String[])out[1];
                String[] suUpdated  = (String[])out[2];
                // Stays true only if all three arrays are empty, and only then is the in-sync
                // message printed.
                boolean alreadyInSync = true;
                if (usersAdded.length > 0) {
                    System.out.print("Following users are added to the enterprise domain store: ");
                    for (int i = 0; i < usersAdded.length; i++) {
                        if (i != 0) System.out.print(", ");
                        System.out.print(usersAdded[i]);	
                    }
                    System.out.println("");
                    alreadyInSync = false;
                }
                if (pwdUpdated.length > 0) {
                    System.out.print("Password is synced up for the following already existing users: ");
                    for (int i = 0; i < pwdUpdated.length; i++) {
                        if (i != 0) System.out.print(", ");
                        System.out.print(pwdUpdated[i]);	
                    }
                    System.out.println("");
                    alreadyInSync = false;
                }
                if (suUpdated.length > 0) {
                    System.out.print("Admin role is changed for the following users: ");
                    for (int i = 0; i < suUpdated.length; i++) {
                        if (i != 0) System.out.print(", ");
                        System.out.print(suUpdated[i]);	
                    }
                    System.out.println("");
                    alreadyInSync = false;
                }
                if (alreadyInSync)
                    System.out.println("Enterprise domain store is already in sync with the Ralnetia security file.");
            }
            catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("signoff") || cmd.equalsIgnoreCase("5")) 
        {
            m_ess.signOff();
            System.out.println("You are signed off.");
        }
        else if (cmd.equalsIgnoreCase("apiver") || cmd.equalsIgnoreCase("6"))
        {
            String apiver = m_ess.getApiVersion();
            System.out.println(apiver);
        }
        else if (cmd.equalsIgnoreCase("apiverdetail") || cmd.equalsIgnoreCase("7"))
        {
            String apiver = m_ess.getApiVersionDetail();
            System.out.println(apiver);
        }
        else if (cmd.equalsIgnoreCase("synccubereplicas") || cmd.equalsIgnoreCase("16"))
        {
            System.out.println("Enter input as primary, replica1, replca2 etc where each entry is olapSvrName/appName/cubeName:");
            cmd = m_reader.readLine();
            String[] params = EssObject.convStrToStrArr(cmd, ",");
            try
            {
                IEssDomain rootDom = m_ess.getRootDomain();
                // Item 0 is the primary cube and the rest are replicas. Three items give a
                // two-element repCubeSrcs holding items 1 and 2; one item gives an empty replica
                // array.
                String primCubeSrc = params[0];
                String[] repCubeSrcs = new String[params.length - 1];
                for (int i = 0; i < params.length - 1; i++)
                	repCubeSrcs[i] = params[i + 1];
                rootDom.syncCubeReplicas(primCubeSrc, repCubeSrcs);
                System.out.println("Synchronized cube replicas.");
            }
            catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("builddetail") || cmd.equalsIgnoreCase("28"))
        {
            // The cast requires that the instance created in runInterpreter is an Ralnetia. Any
            // other IRalnetia implementation fails here with a ClassCastException.
            System.out.println(((Ralnetia)m_ess).getBuildDetail());
        }
        else if (cmd.equalsIgnoreCase("sessions") || cmd.equalsIgnoreCase("29"))
        {
        	// Prints one user name per session, in the order getSessions returns them.
        	IEssSession[] sessions = m_ess.getSessions();
        	for (int i = 0; i < sessions.length; i++)
            	System.out.println(sessions[i].getUserName());
        }
        else if (cmd.equalsIgnoreCase("srdebug"))
        {
        }
        else if (cmd.equalsIgnoreCase("sessinfo"))
        {
        	System.out.println("Not supported anymore as APS in TCP/IP mode is removed.");
        }
        else if (cmd.equalsIgnoreCase("runtest2"))
        {
        	// As with setprompt, an inline argument is used as the whole argument line. The first
        	// four items must parse as integers, or NumberFormatException reaches the loop.
        	if (paramsLine == null) 
        	{
        		System.out.println("Enter input as " +
        				           "connsOlapServerConnect, connsOpenOutine, connsOpenMemberSel, connsOpenCubeView, olapHost, app, cube");
        		cmd = m_reader.readLine();
        	}
        	else
        		cmd = paramsLine;
        	String[] params = EssObject.convStrToStrArr(cmd, ",");
        	int connsOlapServerConnect = Integer.parseInt(params[0]);
        	int connsOpenOutine = Integer.parseInt(params[1]);
        	int connsOpenMemberSel = Integer.parseInt(params[2]);
        	int connsOpenCubeView = Integer.parseInt(params[3]);
        	// Without a fifth item the test targets localhost, Sample and Basic. With a fifth
        	// item, items 5 and 6 must also be present, or reading them throws
        	// ArrayIndexOutOfBoundsException.
        	String olapHostName = "localhost", 
        	       appName = "Sample", 
        	       cubeName = "Basic";
        	if (params.length > 4)
        	{
        		olapHostName = params[4];
        		appName = params[5];
        		cubeName = params[6];
        	}
            IEssDomain rootDom = m_ess.getRootDomain();
            // Called on the console thread, so the next command is read only after this call
            // returns.
            EssLoadTester.olapMaxSessionTest(rootDom, connsOlapServerConnect, connsOpenOutine, connsOpenMemberSel, connsOpenCubeView, olapHostName, appName, cubeName);
        }
        else if (cmd.equalsIgnoreCase("java"))
        {
        	String[] params = null;
        	// Without an inline argument, the next line is split on spaces. With one, every item
        	// after the command word is passed, not just paramsLine: if the line splits into java,
        	// -cp, lib and Main, params holds the last three.
        	if (paramsLine == null) 
        	{
        		System.out.println("Enter input as: [-options] class [args...]");
        		cmd = m_reader.readLine();
        		params = EssObject.convStrToStrArr(cmd, " ");
        	}
            else
            {
            	int cnt = cmdLineItems.length - 1;
            	params = new String[cnt];
            	for (int i = 0; i < cnt; i++)
                 	params[i] = cmdLineItems[i + 1];
            }
        	// An empty array can only come from the typed line, because an inline argument means
        	// at least two items were split. JavaExecuter runs on its own thread, so the console
        	// goes on reading commands while it runs.
        	if (params.length == 0)
        		System.out.println("Usage: java [-options] class [args...]");
        	else
        		new Thread(new JavaExecuter(params)).start();
        }
        else if (cmd.equalsIgnoreCase("sysmemory"))
        {
        	Runtime r = Runtime.getRuntime();
        	long totalMemory = r.totalMemory(),
        	     freeMemory = r.freeMemory();
        	// Both sizes are in bytes, and dividing by 1048576 truncates: 268435456 bytes shows as
        	// 256M, and 1048575 bytes as 0M.
        	System.out.println("Total memory: " + totalMemory + " (" + totalMemory/(1024 * 1024) + "M)" + "\tFree memory: " + freeMemory + " (" + freeMemory/(1024 * 1024) + "M)");            
        }
        else if (cmd.equalsIgnoreCase("sleep"))
        {
        	System.out.println("Enter input as minutes:");
            cmd = m_reader.readLine();
            // A non-numeric line throws NumberFormatException, which the loop prints.
            int minutes = Integer.parseInt(cmd);
            System.out.println("Sleeping for " + minutes + " minutes...");
            // The product is computed in int: 2 minutes gives 120000 ms, but above 35791 minutes
            // it passes Integer.MAX_VALUE and wraps. A negative result, like a negative input,
            // makes Thread.sleep throw IllegalArgumentException.
            Thread.sleep(minutes * 60 * 1000);
        }
        else if (cmd.equalsIgnoreCase("rungc"))
        {
        }
        else if (cmd.equalsIgnoreCase("runtest"))
        {
            // Catches Throwable, so argument errors and anything the load test throws are printed
            // here and the console continues.
            try
            {
                if (paramsLine == null) 
                {
                	System.out.println("Enter input as numIteration,numThreads,orbType,port,prefHost,olapSvr,user,password,useConnPool, connPerOp,useCluster,readOnly,needDedicatedServerThread");
                    cmd = m_reader.readLine();
                }
                else
                	cmd = paramsLine;
                // Positions are fixed. Items 0 and 1 are required counts, and the groups starting
                // at items 4 and 8 are all-or-nothing: lines of five to seven items, or nine to
                // eleven, throw when the missing item is read.
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                // Settings go into EssLoadTester's static state. This branch writes only the
                // values it is given, so values for omitted items stay as EssLoadTester already
                // holds them.
                EssLoadTester.setCntIterations(Integer.parseInt(params[0]));
                EssLoadTester.setCntThreads(Integer.parseInt(params[1]));
                if (params.length > 2) EssLoadTester.s_orbType = IRalnetia.EEssOrbPluginType.sm_fromString(params[2]);
                if (params.length > 3) EssLoadTester.s_port = Integer.parseInt(params[3]);
                if (params.length > 4)
                {
	                EssLoadTester.setPrefHost(params[4]);
	                EssLoadTester.setOlapServer(params[5]);
	                EssLoadTester.setUserName(params[6]);
	                EssLoadTester.setPassword(params[7]);
                }
                if (params.length > 8)
                {
	                // Only the exact lowercase text true sets a flag; True, TRUE or yes all count
	                // as false.
	                EssLoadTester.s_useConnPool = params[8].equals("true");
	                EssLoadTester.s_connPerOp = params[9].equals("true");
	                EssLoadTester.s_useCluster = params[10].equals("true");
	                EssLoadTester.s_readOnly = params[11].equals("true");
                }
                if (params.length > 12)
                {
                    EssLoadTester.s_needDedicatedServerThread = params[12].equals("true");
                }
                // EssLoadTester.main is called directly on the console thread with a one-element
                // argument array, after every setting above has been stored.
                String[] args = new String[1];
                args[0] = "alexTest";
	            EssLoadTester.main(args);  
            }
        	catch (Throwable x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("adduser") || cmd.equalsIgnoreCase("8"))
        {
            // Catches Exception, so a line holding only a user name, which fails on params[1], is
            // reported here rather than by the loop.
            try
            {                
                System.out.println("Enter input as userName,password:");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // The password is set on the object that createUser returns, and
                // updatePropertyValues is called after the setters. Clusters and connection pools
                // below follow the same create, set, update order.
                IEssUser user = rootDom.createUser(params[0]);
                user.setPassword(params[1]);
                user.updatePropertyValues();
                System.out.println("The user is added to the domain.");
            }
        	catch (Exception x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("copyOlapApp") || cmd.equalsIgnoreCase("18"))
        {
            try
            {                
                System.out.println("Enter input as srcOlapSvrName, srcOlapAppName, destOlapSvrName, destOlapAppName\n(Eg: localhost, sample, localhost, sample9):");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // Takes four items in order: source server, source application, destination
                // server, destination application. Fewer items throw
                // ArrayIndexOutOfBoundsException, which this EssException handler does not catch,
                // so the loop prints it.
                rootDom.copyOlapApplication(params[0], params[1], params[2], params[3]);
                System.out.println("The olap application is copied.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("copyCube") || cmd.equalsIgnoreCase("19"))
        {
            try
            {                
                System.out.println("Enter input as srcOlapSvrName, srcOlapAppName, srcCubeName, destOlapSvrName, destOlapAppName, destCubeName (Eg: localhost, sample, basic, localhost, sample, basic9):");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // Same pattern with six items, each cube name following its application.
                rootDom.copyCube(params[0], params[1], params[2], params[3], params[4], params[5]);
                System.out.println("The cube is copied.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("changepwd") || cmd.equalsIgnoreCase("9"))
        {
            try
            {                
                System.out.println("Enter input as password\n         or as userName, password");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // The first path updates the user named by item 0 through the root domain. The
                // other path calls changePassword on the session with item 0, and a one-item line
                // always takes it.
                if (params.length > 1 && !params[1].equalsIgnoreCase(m_ess.getUserName()))
                {
                    IEssUser user = rootDom.getUser(params[0]);
                    user.setPassword(params[1]);
                    user.updatePropertyValues();
                }
                else
                    m_ess.changePassword(params[0]);
                System.out.println("The password is changed for the user.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("listusers") || cmd.equalsIgnoreCase("10"))
        {
            try
            {
                IEssDomain rootDom = m_ess.getRootDomain();
                IEssIterator users = rootDom.getUsers();
                // Names are printed on one line, separated by commas, and getCount is called on
                // each pass; an empty domain prints just a blank line. The same loop shape lists
                // clusters, pools, OLAP servers and EDS servers.
                for (int i = 0; i < users.getCount(); i++) {
                    if (i != 0) System.out.print(", ");
                    IEssUser user = (IEssUser)users.getAt(i);
                    System.out.print(user.getName());	
                }
            	System.out.println();
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("removeuser") || cmd.equalsIgnoreCase("11"))
        {
            try
            {                
                System.out.println("Enter input as userName:");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // Only the first item is used; the user is looked up and deleted in one chained
                // call.
                rootDom.getUser(params[0]).delete();
                System.out.println("The user is removed from the domain.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("createCluster") || cmd.equalsIgnoreCase("20"))
        {
            try
            {                
                System.out.println("Enter input as clusterName,description,serviceComponenctNames\n(Eg: demoBasicCluster,this is demo basic cluster, localhost/demo/basic;localhost/demo2/basic):");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                IEssCluster cluster = rootDom.createCluster(params[0]);
                cluster.setDescription(params[1]);
                // Item 2 carries the member names separated by semicolons, as in the prompt
                // example, because commas already split the line; it is passed as one string.
                cluster.setServiceComponentNames(params[2]);
                cluster.updatePropertyValues();
                System.out.println("The cluster is created in the root domain.");
            }
        	catch (Exception x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("deleteCluster") || cmd.equalsIgnoreCase("21"))
        {
            try
            {                
                System.out.println("Enter input as clusterName\n(Eg: demoBasicCluster):");
                cmd = m_reader.readLine();
                IEssDomain rootDom = m_ess.getRootDomain();
                // The whole raw line, not split, is passed as the cluster name, including any
                // surrounding spaces or commas.
                rootDom.deleteCluster(cmd);
                System.out.println("The cluster is deleted from the root domain.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("listClusters") || cmd.equalsIgnoreCase("22"))
        {
            try
            {
                IEssDomain rootDom = m_ess.getRootDomain();
                IEssIterator clusters = rootDom.getClusters();
                for (int i = 0; i < clusters.getCount(); i++) {
                    if (i != 0) System.out.print(", ");
                    IEssCluster cluster = (IEssCluster)clusters.getAt(i);
                    System.out.print(cluster.getName());	
                }
            	System.out.println();
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("getCluster") || cmd.equalsIgnoreCase("23"))
        {
            try
            {                
                System.out.println("Enter input as clusterName\n(Eg: demoBasicCluster):");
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
        else if (cmd.equalsIgnoreCase("createConnPool") || cmd.equalsIgnoreCase("24"))
        {
            try
            {                
                System.out.println("Enter input as connPoolName, desc, svcCompName, svcCompIsCluster,user,password,inititialCapacity,maxCapacity,capacityIncrement,allowEveryone,allowUsers,allowGroups,waitTimeout\n(Eg: demoBasicPool, this is a pool, demoBasicCluster, true, guest, password, 4, 10, 2, true,,,30):");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // Thirteen items are read by fixed position. A shorter line throws
                // ArrayIndexOutOfBoundsException after the pool object is created but before
                // updatePropertyValues runs, and this Exception handler reports it.
                IEssConnectionPool pool = rootDom.createConnectionPool(params[0]);
                pool.setDescription(params[1]);
                pool.setServiceComponentName(params[2]);
                if (params[3].equals("true"))
                    pool.setServiceComponentCluster(true);
                else
                    pool.setServiceComponentCluster(false);
                pool.setUserName(params[4]);
                pool.setPassword(params[5]);
                pool.setInitialCapacity(Integer.parseInt(params[6]));
                pool.setMaximumCapacity(Integer.parseInt(params[7]));
                pool.setCapacityIncrement(Integer.parseInt(params[8]));
                // Allow-everyone is only ever switched on here; any value other than true leaves
                // the setter uncalled. Empty items 10 to 12 skip their setters, matching the blank
                // user and group fields in the prompt example.
                if (params[9].equals("true"))
                    pool.setAllowEveryone(true);
                if (!params[10].equals(""))
                    pool.setAllowedUserNames(params[10]);
                if (!params[11].equals(""))
                    pool.setAllowedGroupNames(params[11]);
                if (!params[12].equals(""))
                    pool.setConnectionWaitTimeout(Integer.parseInt(params[12]));
                pool.updatePropertyValues();
                System.out.println("The connection pool is created in the root domain.");
            }
        	catch (Exception x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("deleteConnPool") || cmd.equalsIgnoreCase("25"))
        {
            try
            {                
                System.out.println("Enter input as connPoolName\n(Eg: demoBasicPool):");
                cmd = m_reader.readLine();
                IEssDomain rootDom = m_ess.getRootDomain();
                rootDom.deleteConnectionPool(cmd);
                System.out.println("The connection pool is deleted from the root domain.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("listConnPools") || cmd.equalsIgnoreCase("26"))
        {
            try
            {
                IEssDomain rootDom = m_ess.getRootDomain();
                IEssIterator pools = rootDom.getConnectionPools();
                for (int i = 0; i < pools.getCount(); i++) {
                    if (i != 0) System.out.print(", ");
                    IEssConnectionPool pool = (IEssConnectionPool)pools.getAt(i);
                    System.out.print(pool.getName());	
                }
            	System.out.println();
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("getConnPool") || cmd.equalsIgnoreCase("27"))
        {
            try
            {                
                System.out.println("Enter input as connPoolName\n(Eg: demoBasicPool):");
                cmd = m_reader.readLine();
                IEssDomain rootDom = m_ess.getRootDomain();
                IEssConnectionPool pool = rootDom.getConnectionPool(cmd);
                System.out.println("Name: " + pool.getName());
                System.out.println("Description: " + pool.getDescription());
                System.out.println("Service component: " + pool.getServiceComponentName());
                System.out.println("Service component is cluster: " + pool.isServiceComponentCluster());
                System.out.println("User: " + pool.getUserName());
                System.out.println("Initial capacity: " + pool.getInitialCapacity());
                System.out.println("Maximum capacity: " + pool.getMaximumCapacity());
                System.out.println("Capacity increment: " + pool.getCapacityIncrement());
                System.out.println("Allow everyone: " + pool.isAllowEveryone());
                String allowedUsers = pool.getAllowedUserNames();
                // A null list of allowed users or groups prints as empty text rather than the word
                // null.
                System.out.println("Allowed users: " + (allowedUsers == null ? "" : allowedUsers));
                String allowedGroups = pool.getAllowedGroupNames();
                System.out.println("Allowed groups: " + (allowedGroups == null ? "" : allowedGroups));
                System.out.println();
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("addolapserver") || cmd.equalsIgnoreCase("12"))
        {
            try
            {                
                System.out.println("Enter input as olapServerName:");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // Only the first comma-separated item is used as the server name. This handler
                // catches Exception, while removeolapserver catches only EssException.
                rootDom.createOlapServer(params[0]);
                System.out.println("The olap server is added to the domain.");
            }
        	catch (Exception x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("listolapservers") || cmd.equalsIgnoreCase("13"))
        {
            try
            {
                IEssDomain rootDom = m_ess.getRootDomain();
                IEssIterator olapServers = rootDom.getOlapServers();
                for (int i = 0; i < olapServers.getCount(); i++) {
                    if (i != 0) System.out.print(", ");
                    IEssOlapServer olapServer = (IEssOlapServer)olapServers.getAt(i);
                    System.out.print(olapServer.getName());	
                }
            	System.out.println();
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("removeolapserver") || cmd.equalsIgnoreCase("14"))
        {
            try
            {                
                System.out.println("Enter input as olapServerName:");
                cmd = m_reader.readLine();
                IEssDomain rootDom = m_ess.getRootDomain();
                // As with deleteCluster, the raw line is the server name.
                rootDom.deleteOlapServer(cmd);
                System.out.println("The olap server is removed from the domain.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("addedsserver") || cmd.equalsIgnoreCase("30"))
        {
            try
            {                
                System.out.println("Enter input as edsServerName:");
                cmd = m_reader.readLine();
                String[] params = EssObject.convStrToStrArr(cmd, ",");
                IEssDomain rootDom = m_ess.getRootDomain();
                // Same steps as addolapserver, applied to EDS servers.
                rootDom.createEnterpriseServer(params[0]);
                System.out.println("The eds server is added to the domain.");
            }
        	catch (Exception x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("listedsservers") || cmd.equalsIgnoreCase("31"))
        {
            try
            {
                IEssDomain rootDom = m_ess.getRootDomain();
                IEssIterator edsServers = rootDom.getEnterpriseServers();
                for (int i = 0; i < edsServers.getCount(); i++) {
                    if (i != 0) System.out.print(", ");
                    IEssEnterpriseServer edsServer = (IEssEnterpriseServer)edsServers.getAt(i);
                    System.out.print(edsServer.getName());	
                }
            	System.out.println();
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("removeedsserver") || cmd.equalsIgnoreCase("32"))
        {
            try
            {                
                System.out.println("Enter input as edsServerName:");
                cmd = m_reader.readLine();
                IEssDomain rootDom = m_ess.getRootDomain();
                rootDom.deleteEnterpriseServer(cmd);
                System.out.println("The eds server is removed from the domain.");
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else if (cmd.equalsIgnoreCase("runningeesservers") || cmd.equalsIgnoreCase("3"))
        {
            try
            {
            	// For each server, prints its name, its ORB types separated by commas, and its
            	// container description. A null ORB array prints an empty list, because the loop
            	// condition checks for null first.
            	IEssLocationInfo[] locInfos = m_ess.getLocationInfoForRunningEnterpriseServers();
            	for (int i = 0; i < locInfos.length; i++)
            	{
            	    System.out.println("Server name:\t" + locInfos[i].getServerName());
            	    System.out.print("ORBs supported:\t");
            	    IRalnetia.EEssOrbPluginType[] orbTypes = locInfos[i].getSupportedOrbTypes();
            	    for (int j = 0; orbTypes != null && j < orbTypes.length; j++)
            	    {
            	    	if (j != 0) System.out.print(", ");
            	    	System.out.print(orbTypes[j].stringValue());
            	    }            	    	
            	    System.out.println("\nContainer Desc:\t" + locInfos[i].getContainerDescription() + "\n");
            	}
            	System.out.println();
            }
        	catch (EssException x)
            {
                System.out.println("Error: " + x.getMessage());
            }
        }
        else 
        {
        	// Unknown words, and numbers outside the help list, end up here.
        	System.out.println("Unknown command. Type help for available commands");
	    }
        // Every command that returns normally is followed by a blank line; a command that throws
        // skips it.
        System.out.println();
    }
    
    /**
      * Loop waiting for commands.
      */
    public boolean runInterpreter()
    {
        try 
        {
        	// A failure here, or in the next three lines, reaches the outer handler, and the
        	// method returns false.
        	m_ess = IRalnetia.Home.create("21.1.0");
            m_ess.setNetRetryCount(1);
            m_ess.setNetRetryInterval(5);
            // Input is decoded with the charset from EssBOMUtil.defaultCharset(), and this one
            // reader serves both command lines and argument lines.
            m_reader = new BufferedReader(new InputStreamReader(System.in, EssBOMUtil.defaultCharset()));
                        
            String cmd = "";
            while (true)
            {
                try
                {
                    // A null return means input has ended; the loop then returns false, and the
                    // finally block signs off.
                    cmd = m_reader.readLine();
                    if (cmd != null)
                    {
                        cmd = EssObject.trimBothSides(cmd);
                        // Empty lines run no command but still reach the prompt print at the
                        // bottom of the loop.
                        if (cmd.equalsIgnoreCase(""))
                        {
                        }
                        else if (cmd.equalsIgnoreCase("quit") || 
                        		 cmd.equalsIgnoreCase("exit") || 
                        		 cmd.equalsIgnoreCase("1")) 
                        {
	                        try
	                        {
		                        // The sign-off goes through executeCmd, so the usual message and
		                        // blank line are printed. A failure there is printed, and the quit
		                        // goes on.
		                        if (m_ess.isSignedOn())
		                        {
		                            try
		                            {
		                                executeCmd("signoff");
		                            }
		                            catch (Exception x)
		                            {
		                                System.out.println("Error: " + x.getMessage());
		                            }
		                        }
		                        // Without confirmation the method returns true here. The finally
		                        // block still checks the session and signs off if the sign-off
		                        // above failed.
		                        if (!m_confirmExit)
		                            return true;
		                        if (m_calledFromServer) {
		                        	System.out.print("Shutdown the server and exit [y/n] ?");
		                        }
		                        else {
		                        	System.out.print("Exit the command console [y/n] ?");
		                        }
		                        // The answer comes from the same input, so a piped script must
		                        // supply it on the line after quit.
		                        cmd = m_reader.readLine();
		                        // Only "y", in any case, ends the loop. This and a quit without
		                        // confirmation are the only paths that make runInterpreter return
		                        // true. End of input at the confirmation counts as "no".
		                        if (cmd != null && cmd.equalsIgnoreCase("y"))
		                            return true;
		                        // Any other answer prints a newline, and the loop continues with
		                        // the prompt.
		                        System.out.println();
	                        }
	                        catch (Exception x)
	                        {
	                            System.out.println("Error: " + x.getMessage() + "\n");
	                        }
                        }
                        else
                        	executeCmd(cmd);
                     }
                    else
                        return false; // end of input: stop the console
                }
                catch (Exception x)
                {
                    // Catches whatever executeCmd lets through, so one failing command does not
                    // end the console.
                    System.out.println("Error: " + x.getMessage() + "\n");
                }
                // Printed after every handled line, including empty lines and failed commands.
                System.out.print(m_prompt);
            }
        }
        catch (Exception x)
        {
            // Reached when setup fails, because exceptions raised inside the loop are caught line
            // by line.
            System.out.println("Error: " + x.getMessage());
            return false;
        }
        finally
        {
        	try
            {
	        	// Runs on every exit from the method, returns included. m_ess is still null if
	        	// create threw.
	        	if (m_ess != null && m_ess.isSignedOn())
	            	m_ess.signOff();
            }
	        catch (EssException x)
	        {
	            System.out.println("Error: " + x.getMessage());
	        }
        }
    }
}
