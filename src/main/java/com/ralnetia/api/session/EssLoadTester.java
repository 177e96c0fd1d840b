/*
 * Runs a multi-threaded load test against a cube view service. `main` starts `s_cntThreads`
 * workers. Each worker signs on, opens a cube view once and then, for every iteration, fills the
 * grid with fixed test data and performs one grid operation from a rotating cycle. Afterwards it
 * signs off and writes a success/failure summary into its own slot of `s_results`. Workers report
 * completion through a synchronized shared counter that `main` polls, so the total elapsed time
 * can be printed. A separate interactive helper opens many server connections, outlines, member
 * selections or cube views, then closes them when Enter is pressed.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.dataquery.IEssGridView;
import com.ralnetia.api.dataquery.IEssOpKeepOnly;
import com.ralnetia.api.dataquery.IEssOpPivot;
import com.ralnetia.api.dataquery.IEssOpRemoveOnly;
import com.ralnetia.api.dataquery.IEssOpRetrieve;
import com.ralnetia.api.dataquery.IEssOpZoomIn;
import com.ralnetia.api.dataquery.IEssOpZoomOut;
import com.ralnetia.api.dataquery.IEssOperation;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssMemberSelection;

public class EssLoadTester extends Thread {
    /**
     * Iterations per worker; the default of 6 equals the length of the operation cycle (retrieve,
     * zoomin, zoomout, keeponly, removeonly, pivot), so each worker performs each operation once.
     */
    private static int      s_cntIterations    = 6;

    private static int      s_cntThreads       = 1;

    private static String   s_userName         = "admin";

    private static String   s_password         = "password";

    private static String   s_domainName       = "ralnetia";

    private static String   s_olapServer       = "localhost";

    private static String   s_appName          = "demo";

    private static String   s_dbName           = "basic";

    private static String   s_prefHost         = "localhost";

    /**
     * The port and the flags below are passed unchanged to `signOn` and `openCubeView` by every
     * worker.
     */
    public static int       s_port             = 5001;

    public static boolean   s_useConnPool      = true;

    public static boolean   s_connPerOp        = true;

    public static boolean   s_useCluster       = true;

    public static boolean   s_readOnly         = true;
    
    public static boolean   s_needDedicatedServerThread = false;
 
    /**
     * Indexed by thread id from 0 to `s_cntThreads - 1`; `main` allocates it before any worker
     * starts.
     */
    private static EssLoadTester s_threads[];

    /**
     * Each worker writes only the slot at its own `m_threadId`, so no two threads write the same
     * element.
     */
    private static String   s_results[];

    /**
     * Written only through `increment_s_cntThreadsComplete` and read by `main`'s wait loop;
     * volatile makes each new count visible to that loop without a lock.
     */
    private static volatile int s_cntThreadsComplete;

    /**
     * Milliseconds each worker sleeps before every iteration, including the first.
     */
    private static int      s_pauseBetweenIteration = 10;

    /**
     * Index of this worker in `s_threads` and `s_results`, and the number printed in its output
     * headers.
     */
    private int             m_threadId;

    // test cases
    public static final int TEST_CASE_CUBE_VIEW_OPERATIONS = 0;

    /**
     * Number of entries in `s_testCasesEnabled`; `TEST_CASE_CUBE_VIEW_OPERATIONS` is index 0 of
     * that array.
     */
    public static int       s_countTestCases   = 1;

    /**
     * Per-instance switches, indexed by the `TEST_CASE_` constants; when entry 0 is false, a
     * worker's iterations count as successes without doing any work.
     */
    public boolean          s_testCasesEnabled[] = { true,      //0: cubeview ops
                                                   };

    /**
     * Picks the grid layout and the range arguments used in `testCubeViewOperations`: 1 gives a
     * 3x5 grid and 2 gives a 12x4 grid; any other value makes every iteration fail with an
     * `EssException`.
     */
    public static int       s_testDataId       = 1;

    public static Boolean   s_lock             = Boolean.TRUE;

    /**
     * Wall-clock start in milliseconds, set just before the workers start and used for the final
     * elapsed time.
     */
    public static long      s_time;
    
    /**
     * Transport type handed to `signOn`.
     */
    public static IRalnetia.EEssOrbPluginType  s_orbType = IRalnetia.EEssOrbPluginType.TCPIP;

    public EssLoadTester(int threadId) {
        m_threadId = threadId;
    }

    // shared by all worker threads, so it locks on the class
    private static synchronized void increment_s_cntThreadsComplete() {
        // `++` on a volatile is a read then a write, not one atomic step, so two workers finishing
        // together could lose a count and leave `main` waiting forever without this synchronized
        // method.
        s_cntThreadsComplete++;
    }

    /**
     * Takes its settings from the static fields and setters, not from the arguments; any non-empty
     * argument list other than "help" just starts the run.
     */
    public static void main(String args[]) {
        // The `args.length > 0` test is already implied by the check before it, so `args[0]` is
        // only read when at least one argument exists.
        if (args == null || args.length == 0 || (args.length > 0 && args[0].equals("help"))) {
            System.out.println(
                    "\nUsage: EssLoadTester numIterations=1 numThreads=1 cmdFiles=<commaSeparatedFiles> outFilePrefix=<outFilePrefix>\n");
            System.exit(0);
        }

        System.out.println(
                "\nRalnetia Enterprise Services Load Test\n" + "--------------------------------------\n");
        System.out.println("Number of threads: " + s_cntThreads);
        System.out.println("Number of iterations per threads: " + s_cntIterations);
        System.out.println("User name: " + s_userName);
        System.out.println("Password: ********");
        System.out.println("Preferred EES server: " + s_prefHost);
        System.out.println("Port: " + s_port);
        System.out.println("OLAP server: " + s_olapServer);
        System.out.println("Use connection pool if available: " + (s_useConnPool ? "true" : "false"));
        System.out.println("Connection per operation: " + (s_connPerOp ? "true" : "false"));
        System.out.println("Use cluster if available: " + (s_useCluster ? "true" : "false"));
        System.out.println("Open in read only mode: " + (s_readOnly ? "true" : "false"));
        System.out.println("\n");

        int i;

        // Both arrays are sized from `s_cntThreads` at this point, so `setCntThreads` must be
        // called before `main` for the new count to apply.
        s_threads = new EssLoadTester[s_cntThreads];

        s_results = new String[s_cntThreads];

        s_cntThreadsComplete = 0;

        // Taken before the first `start()` so that the reported time includes thread startup and
        // sign-on.
        s_time = System.currentTimeMillis();

        for (i = 0; i < s_cntThreads; ++i) {
            s_threads[i] = new EssLoadTester(i);

            s_threads[i].start();
        }

        // Polls every 10 ms until all workers have incremented the counter; an interrupt while
        // sleeping leaves the loop without printing results.
        while (true) {
            if (s_cntThreadsComplete == s_cntThreads) {
                printCurrentStatus();
                // Integer division truncates, so 2500 ms is reported as 2 seconds.
                System.out.println("Test Complete. Time taken " + (System.currentTimeMillis() - s_time) / 1000
                        + " seconds.");
                break;
            }

            try {
                sleep(10);
            } catch (Exception x) {
                break;
            }
        }
    }

    /**
     * Prints each worker's summary line in thread-id order; it is only called after every worker
     * has finished, when each slot has been written by `run`.
     */
    private static void printCurrentStatus() {
        for (int i = 0; i < s_cntThreads; ++i) {
            if (s_results != null) {
                System.out.println(s_results[i]);
            } else {
                System.out.println("\nThread-" + i + " is not complete.");
            }
        }
    }

    /**
     * Iteration outcomes are counted per iteration. An `EssException` inside an iteration adds to
     * `cntFailure` and the loop continues, because `abortOnErr` is false. Any other exception,
     * such as an interrupt during the pause, ends the loop, and the partial counts go into
     * `s_results` with the message. The `finally` block always increments the completion counter,
     * so `main` is released even on failure.
     */
    @Override
    public void run() {
        IRalnetia ess = null;
        IEssDomain dom = null;

        int itCnt = 0;
        String threadName = "Thread-" + m_threadId + " iterations";

        int cntSuccess = 0;
        int cntFailure = 0;

        IEssCubeView cv = null;

        try {
            ess = IRalnetia.Home.create("21.1.0");
            ess.setDedicatedServerThreadNeeded(s_needDedicatedServerThread);
            // Sign-on must succeed before `getRootDomain` and `openCubeView`; if it throws, the
            // outer catch records zero successes and zero failures with the error.
            ess.signOn(s_userName, s_password, s_domainName, s_prefHost, s_orbType, s_port);

            dom = ess.getRootDomain();

            // When true, one cube view is opened here and reused, so each operation works on the
            // grid left by the previous iteration. When false, the other overload opens and closes
            // a fresh view for each iteration.
            boolean openCubeViewJustOnce = true;

            if (s_testCasesEnabled[TEST_CASE_CUBE_VIEW_OPERATIONS] && openCubeViewJustOnce) {
                cv = dom.openCubeView("LoadTest", s_olapServer, s_appName, s_dbName, s_useConnPool, s_connPerOp, s_useCluster, s_readOnly);
            }

            boolean abortOnErr = false;

            for (itCnt = 0; itCnt < s_cntIterations; ++itCnt) {
                sleep(s_pauseBetweenIteration);

                try {
                    if (s_testCasesEnabled[TEST_CASE_CUBE_VIEW_OPERATIONS]) {
                        if (openCubeViewJustOnce) {
                            // The inner catch only logs before rethrowing; the outer catch is what
                            // counts the failure.
                            try {
                                testCubeViewOperations(cv, itCnt);
                            } catch (EssException x) {
                                System.out.println("Error: " + x);
                                throw x;
                            }
                        } else {
                            testCubeViewOperations(dom, itCnt);
                        }
                    }
                    // Reached only when no `EssException` was thrown, including when the test case
                    // is disabled.
                    cntSuccess += 1;
                } catch (EssException x) {
                    cntFailure += 1;

                    if (abortOnErr) {
                        break;
                    }
                }
            }

            // Setting `cv` to null after closing stops the `finally` block from closing it a
            // second time.
            if (cv != null) {
                cv.close();
                cv = null;
            }

            ess.signOff();
            ess = null;

            // Written only on the normal path; the catch below writes the same counters plus the
            // exception message.
            s_results[m_threadId] = threadName + ": Succeeded.." + cntSuccess + "  Failed.." + cntFailure + ". ";
        } catch (Exception x) {
            s_results[m_threadId] = threadName + ": Succeeded.." + cntSuccess + "  Failed.." + cntFailure
                    + ". Error: " + x.getMessage();
        } finally {
            // Cleanup for the exception path. Close and sign-off errors are appended to this
            // thread's result text rather than thrown, so the counter increment below still runs.
            try {
                if (cv != null) {
                    cv.close();
                }
            } catch (EssException x) {
                s_results[m_threadId] = s_results[m_threadId] + "Error: " + x.getMessage();
            }
            try {
                // On the normal path `ess` is already null here, so sign-off is only attempted
                // when an exception skipped the earlier `signOff`.
                if (ess != null && ess.isSignedOn()) {
                    ess.signOff();
                }
            } catch (EssException x) {
                s_results[m_threadId] = s_results[m_threadId] + "Error: " + x.getMessage();
            }
            // Must stay last in the `finally` block: once the count reaches `s_cntThreads`, `main`
            // reads `s_results`.
            increment_s_cntThreadsComplete();
        }
    }

    /**
     * Opens a new cube view on each call, fills its grid and runs the operation named by
     * `m_nextCvOp`. It then prints every cell to standard output as it is read and closes the
     * view. On an `EssException` it closes the view and rethrows, so the caller counts the
     * failure. Because the grid is rebuilt from test data on a new view each time, every operation
     * here starts from the same initial layout.
     */
    void testCubeViewOperations(IEssDomain dom, int itCnt) throws EssException {
        IEssCubeView cv = null;

        try {
            // create cube view
            cv = dom.openCubeView("LoadTest", s_olapServer, s_appName, s_dbName, s_useConnPool, s_connPerOp, s_useCluster, s_readOnly);

            // set data
            IEssGridView grid = cv.getGridView();

            // Layout 1 has 3 rows and 5 columns. Dimension names go in row 0 (columns 2 and 3),
            // months in row 1 (columns 2 to 4), and "Actual"/"Sales" in row 2 (columns 0 and 1).
            // Every index stays inside the size set just above.
            if (s_testDataId == 1) {
                grid.setSize(3, 5);

                grid.setValue(0, 2, "Product");
                grid.setValue(0, 3, "Market");

                grid.setValue(1, 2,"Jan");
                grid.setValue(1, 3, "Feb");
                grid.setValue(1, 4, "Mar");

                grid.setValue(2, 0, "Actual");
                grid.setValue(2, 1, "Sales");
            } else if (s_testDataId == 2) {
                // Layout 2 has 12 rows and 4 columns: column headers in rows 0 and 1, and row
                // members in column 0 from row 2 to row 11.
                grid.setSize(12, 4);

                grid.setValue(0, 1, "Actual");
                grid.setValue(0, 2, "Qtr1");
                grid.setValue(0, 3, "New_York");
                grid.setValue(1, 1, "Audio");
                grid.setValue(1, 2, "Visual");

                grid.setValue(2, 0, "Sales");
                grid.setValue(3, 0, "Cost_of_Goods_Sold");
                grid.setValue(4, 0, "Margin");

                grid.setValue(5, 0, "Marketing");
                grid.setValue(6, 0, "Payroll");
                grid.setValue(7, 0, "Miscellaneous");
                grid.setValue(8, 0, "Total_Expenses");

                grid.setValue(9, 0, "Profit");
                grid.setValue(10, 0, "Profit_%");
                grid.setValue(11, 0, "Accounts");
            } else {
                throw new EssException("Unknown test data.");
            }

            // create operation
            IEssOperation op = null;
            // Read before the branch. Each branch except `conditional_retrieve` stores the next
            // name first, so `m_nextCvOp` advances even if creating or performing the operation
            // later throws.
            String opStr = m_nextCvOp;

            // Runs a grammar-based query instead of the grid layout, and does not advance
            // `m_nextCvOp`, so once selected it repeats on every iteration.
            if (opStr.equals("conditional_retrieve")) {
                IEssOpRetrieve opCondRet = cv.createIEssOpRetrieve();

                opCondRet.setQuery("{TabDelim}" + "<Column (Scenario, Year)" + "<Row (Market, Product) "
                        + "<Ichild Market " + "<Ichild Product " + "!", IEssCubeView.EEssQueryGrammar.RALNETIA);

                op = opCondRet;
            } else if (opStr.equals("retrieve")) {
                // Cycle step: retrieve leads to zoomin, then zoomout, keeponly, removeonly, pivot
                // and back to retrieve. With the default 6 iterations, iterations 0 to 5 run these
                // six operations in that order.
                m_nextCvOp = "zoomin";
                IEssOpRetrieve opRet = cv.createIEssOpRetrieve();
                op = opRet;
            } else if (opStr.equals("zoomin")) {
                m_nextCvOp = "zoomout";
                IEssOpZoomIn opZoomIn = cv.createIEssOpZoomIn();

                if (s_testDataId == 1) {
                    opZoomIn.addRange(0, 3, 1, 1);
                } else {
                    opZoomIn.addRange(1, 1, 1, 1);
                }

                op = opZoomIn;
            } else if (opStr.equals("zoomout")) {
                m_nextCvOp = "keeponly";
                IEssOpZoomOut opZoomOut = cv.createIEssOpZoomOut();

                if (s_testDataId == 1) {
                    opZoomOut.addRange(1, 2, 1, 1);
                } else {
                    opZoomOut.addRange(1, 2, 1, 1);
                }

                op = opZoomOut;
            } else if (opStr.equals("keeponly")) {
                m_nextCvOp = "removeonly";
                IEssOpKeepOnly opKeepOnly = cv.createIEssOpKeepOnly();

                if (s_testDataId == 1) {
                    opKeepOnly.addRange(1, 3, 1, 1);
                } else {
                    opKeepOnly.addRange(1, 2, 1, 1);
                }

                op = opKeepOnly;
            } else if (opStr.equals("removeonly")) {
                m_nextCvOp = "pivot";
                IEssOpRemoveOnly opRemoveOnly = cv.createIEssOpRemoveOnly();

                if (s_testDataId == 1) {
                    opRemoveOnly.addRange(1, 4, 1, 1);
                } else {
                    opRemoveOnly.addRange(1, 2, 1, 1);
                }

                op = opRemoveOnly;
            } else if (opStr.equals("pivot")) {
                m_nextCvOp = "retrieve";
                IEssOpPivot opPivot = cv.createIEssOpPivot();

                if (s_testDataId == 1) {
                    opPivot.set(0, 3);
                } else {
                    opPivot.set(1, 2);
                }

                op = opPivot;
            }

            // execute
            cv.performOperation(op);

            // The grid is fetched again after the operation, because the operation can change the
            // grid's contents and size.
            grid = cv.getGridView();

            int cntRows = grid.getCountRows();
            int cntCols = grid.getCountColumns();

            System.out.print("Output for Thread: " + m_threadId + "  Iteration: " + itCnt + "  Operation: " + opStr + "\n");
            System.out.print("-------------------------------------------------------------------------------\n");

            // Each row is printed cell by cell and ends with a newline. Output from several
            // workers can interleave, because each cell is printed separately.
            for (int i = 0; i < cntRows; ++i) {
                for (int j = 0; j < cntCols; ++j) {
                    IEssValueAny val = grid.getValue(i, j);
                    System.out.print(val.toString() + "\t");
                }
                System.out.println();
            }

            System.out.println("\n");
            // Closed on success here, and in the catch on failure, so each call closes the view it
            // opened.
            cv.close();
        } catch (EssException x) {
            // A close error is only logged, so the original exception `x` is still the one
            // rethrown.
            if (cv != null) {
                try {
                    cv.close();
                } catch (EssException xx) {
                    System.out.println("Error: " + xx);
                }
            }

            throw x;
        }
    }

    /**
     * Works on the caller's open cube view and leaves it open, so the grid state and the operation
     * cycle carry over between iterations. It rewrites the same test layout before each operation,
     * builds the operation from `m_nextCvOp` as the other overload does, and prints the resulting
     * grid as one block. An `EssException` is logged and rethrown; the caller logs it again and
     * counts it.
     */
    void testCubeViewOperations(IEssCubeView cv, int itCnt) throws EssException {
        try {
            // set data
            IEssGridView grid = cv.getGridView();

             // The same two layouts as in the overload that takes the domain. Operation ranges for
             // layout 2 differ for zoomin and zoomout in the two overloads.
             if (s_testDataId == 1) {
             grid.setSize(3, 5);
              
             grid.setValue(0, 2, "Product");
             grid.setValue(0, 3, "Market");
              
             grid.setValue(1, 2,"Jan");
             grid.setValue(1, 3, "Feb");
             grid.setValue(1, 4, "Mar");
              
             grid.setValue(2, 0, "Actual");
             grid.setValue(2, 1, "Sales");
             
            } else if (s_testDataId == 2) {
             grid.setSize(12, 4);
              
             grid.setValue(0, 1, "Actual");
             grid.setValue(0, 2, "Qtr1");
             grid.setValue(0, 3, "New_York");
             grid.setValue(1, 1, "Audio");
             grid.setValue(1, 2, "Visual");
              
             grid.setValue(2, 0, "Sales");
             grid.setValue(3, 0, "Cost_of_Goods_Sold");
             grid.setValue(4, 0, "Margin");
              
             grid.setValue(5, 0, "Marketing");
             grid.setValue(6, 0, "Payroll");
             grid.setValue(7, 0, "Miscellaneous");
             grid.setValue(8, 0, "Total_Expenses");
              
             grid.setValue(9, 0, "Profit");
             grid.setValue(10, 0, "Profit_%");
             grid.setValue(11, 0, "Accounts"); 
            } else {
             throw new EssException("Unknown test data.");
            }
             

            // create operation
            IEssOperation op = null;
            // Same cycle and advance-before-execute rule as the domain overload. Because
            // `m_nextCvOp` is an instance field, each worker keeps its own position in the cycle.
            String opStr = m_nextCvOp;

            if (opStr.equals("conditional_retrieve")) {
                IEssOpRetrieve opCondRet = cv.createIEssOpRetrieve();

                opCondRet.setQuery("{TabDelim}" + "<Column (Scenario, Year)" + "<Row (Market, Product) "
                        + "<Ichild Market " + "<Ichild Product " + "!", IEssCubeView.EEssQueryGrammar.RALNETIA);

                op = opCondRet;
            } else if (opStr.equals("retrieve")) {
                m_nextCvOp = "zoomin";
                IEssOpRetrieve opRet = cv.createIEssOpRetrieve();
                op = opRet;
            } else if (opStr.equals("zoomin")) {
                m_nextCvOp = "zoomout";
                IEssOpZoomIn opZoomIn = cv.createIEssOpZoomIn();

                if (s_testDataId == 1) {
                    opZoomIn.addRange(0, 3, 1, 1);
                } else {
                    opZoomIn.addRange(0, 2, 1, 1);
                }

                op = opZoomIn;
            } else if (opStr.equals("zoomout")) {
                m_nextCvOp = "keeponly";
                IEssOpZoomOut opZoomOut = cv.createIEssOpZoomOut();

                if (s_testDataId == 1) {
                    opZoomOut.addRange(1, 2, 1, 1);
                } else {
                    opZoomOut.addRange(3, 0, 1, 1);
                }

                op = opZoomOut;
            } else if (opStr.equals("keeponly")) {
                m_nextCvOp = "removeonly";
                IEssOpKeepOnly opKeepOnly = cv.createIEssOpKeepOnly();

                if (s_testDataId == 1) {
                    opKeepOnly.addRange(1, 3, 1, 1);
                } else {
                    opKeepOnly.addRange(1, 2, 1, 1);
                }

                op = opKeepOnly;
            } else if (opStr.equals("removeonly")) {
                m_nextCvOp = "pivot";
                IEssOpRemoveOnly opRemoveOnly = cv.createIEssOpRemoveOnly();

                if (s_testDataId == 1) {
                    opRemoveOnly.addRange(1, 4, 1, 1);
                } else {
                    opRemoveOnly.addRange(1, 2, 1, 1);
                }

                op = opRemoveOnly;
            } else if (opStr.equals("pivot")) {
                m_nextCvOp = "retrieve";
                IEssOpPivot opPivot = cv.createIEssOpPivot();

                if (s_testDataId == 1) {
                    opPivot.set(0, 3);
                } else {
                    opPivot.set(1, 2);
                }

                op = opPivot;
            }

            // execute
            cv.performOperation(op);

            // Sizes are read from the grid after the operation, not from the `setSize` call, since
            // operations such as zoom or keeponly can change the grid's dimensions.
            grid = cv.getGridView();

            int cntRows = grid.getCountRows();
            int cntCols = grid.getCountColumns();

            // The whole grid is collected into one buffer and printed with a single call, so one
            // worker's result block is not split by another worker's output.
            StringBuffer output = new StringBuffer(
                    "Output for Thread: " + m_threadId + "  Iteration: " + itCnt + "  Operation: " + opStr + "\n"
                            + "-------------------------------------------------------------------------------\n");

            for (int i = 0; i < cntRows; ++i) {
                for (int j = 0; j < cntCols; ++j) {
                    output.append(grid.getStringValue(i, j) + "\t");
                }
                output.append("\n");
            }

            System.out.println(output + "\n");

        } catch (EssException x) {
            System.out.println("Error: " + x);

            throw x;
        }
    }

    /**
     * Interactive session-limit probe. For each count greater than zero, it waits for Enter, opens
     * that many resources of one kind, reports how many opened, waits for Enter again, then closes
     * the ones that opened. The four stages run in order: server connections, outlines, member
     * selections, then cube views. A stage with a count of zero or less is skipped.
     */
    public static void olapMaxSessionTest(IEssDomain dom, int connsOlapServerConnect, int connsOpenOutine,
            int connsOpenMemberSel, int connsOpenCubeView, String olapHostName, String appName, String cubeName) throws EssException {
        IEssOlapServer olapServer = null;

        int i;

        // The error messages call each opened resource a "connection", whatever kind it is.
        if (connsOlapServerConnect > 0) {
            System.out.print("\nPress <ENTER> to perform " + connsOlapServerConnect
                    + " Olap server Open operations...");

            try {
                // Two bytes are read from standard input for each pause; read errors are ignored,
                // so the test continues without waiting.
                System.in.read();
                System.in.read();
            } catch (Throwable x) {
            }

            try {
                i = 0;
                IEssOlapServer olapServers[] = new IEssOlapServer[connsOlapServerConnect];

                // Opens until the count is reached or the first error. After the loop, `i` holds
                // how many iterations completed, and only slots 0 to `i - 1` are closed in the
                // `finally` block.
                try {
                    for (i = 0; i < connsOlapServerConnect; i++) {
                        olapServers[i] = dom.getOlapServer(olapHostName);
                        olapServers[i].connect();
                    }
                } catch (Throwable x) {
                    // The error is printed and not rethrown, so the `finally` block still pauses
                    // and closes the resources opened so far.
                    System.err.println("Error after " + i + " connections: " + x.getMessage());
                } finally {
                    System.out.println("Opened " + i + " connections successfully...");
                    System.out.print("Press <ENTER> to close connections...");

                    try {
                        System.in.read();
                        System.in.read();
                    } catch (Throwable x) {
                    }

                    // Each close is wrapped separately, so one failing close does not stop the
                    // remaining resources from being closed.
                    for (int j = 0; j < i; j++) {
                        try {
                            olapServers[j].disconnect();
                        } catch (Throwable x) {
                            System.out.println("Err closing: " + x.getMessage());
                        }
                    }
                }
            } catch (Throwable x) {
                System.out.println("Error: " + x.getMessage());
            }
        }

        if (connsOpenOutine > 0) {
            System.out.print("\nPress <ENTER> to perform " + connsOpenOutine + " Outline Open operations...");

            try {
                System.in.read();
                System.in.read();
            } catch (Throwable x) {
            }

            // Outlines are all opened through this one server connection, which the outer
            // `finally` block disconnects after the outlines are closed.
            olapServer = dom.getOlapServer(olapHostName);

            try {
                olapServer.connect();
                IEssCube cube = olapServer.getApplication(appName).getCube(cubeName);

                // Same open-until-count-or-failure pattern as above; `i` bounds the close loop.
                i = 0;
                IEssCubeOutline outlines[] = new IEssCubeOutline[connsOpenOutine];

                EssOutlineEditOption editOption;

                try {
                    for (i = 0; i < connsOpenOutine; i++) {
                        editOption = new EssOutlineEditOption();
                        outlines[i] = cube.openOutline(editOption);
                    }
                } catch (Throwable x) {
                    System.err.println("Error after " + i + " connections: " + x.getMessage());
                } finally {
                    System.out.println("Opened " + i + " connections successfully...");
                    System.out.print("Press <ENTER> to close connections...");

                    try {
                        System.in.read();
                        System.in.read();
                    } catch (Throwable x) {
                    }

                    for (int j = 0; j < i; j++) {
                        try {
                            outlines[j].close();
                        } catch (Throwable x) {
                            System.out.println("Err closing: " + x.getMessage());
                        }
                    }
                }
            } catch (Throwable x) {
                System.out.println("Error: " + x.getMessage());
            } finally {
                // The `isConnected` check skips disconnect when `connect()` itself failed.
                if (olapServer != null && olapServer.isConnected()) {
                    olapServer.disconnect();
                }
            }
        }

        if (connsOpenMemberSel > 0) {
            System.out.print("\nPress <ENTER> perform " + connsOpenMemberSel + " Open member selection...");

            try {
                System.in.read();
                System.in.read();
            } catch (Throwable x) {
            }

            // Member selections reuse the same pattern: one connection, N opens, close, then
            // disconnect.
            olapServer = dom.getOlapServer(olapHostName);

            try {
                olapServer.connect();
                IEssCube cube = olapServer.getApplication(appName).getCube(cubeName);

                i = 0;
                IEssMemberSelection selections[] = new IEssMemberSelection[connsOpenMemberSel];

                try {
                    for (i = 0; i < connsOpenMemberSel; i++) {
                        selections[i] = cube.openMemberSelection("Query");
                    }
                } catch (Throwable x) {
                    System.err.println("Error after " + i + " connections: " + x.getMessage());
                } finally {
                    System.out.println("Opened " + i + " connections successfully...");
                    System.out.print("Press <ENTER> to close connections...");

                    try {
                        System.in.read();
                        System.in.read();
                    } catch (Throwable x) {
                    }

                    for (int j = 0; j < i; j++) {
                        try {
                            selections[j].close();
                        } catch (Throwable x) {
                            System.out.println("Err closing: " + x.getMessage());
                        }
                    }
                }
            } catch (Throwable x) {
                System.out.println("Error: " + x.getMessage());
            } finally {
                if (olapServer != null && olapServer.isConnected()) {
                    olapServer.disconnect();
                }
            }
        }

        if (connsOpenCubeView > 0) {
            System.out.print("\nPress <ENTER> perform " + connsOpenCubeView + " openCubeView operations...");

            try {
                System.in.read();
                System.in.read();
            } catch (Throwable x) {
            }

            // Cube views are opened straight from the domain, with no separate server connection
            // to disconnect afterwards.
            i = 0;
            IEssCubeView cubeViews[] = new IEssCubeView[connsOpenCubeView];

            try {
                for (i = 0; i < connsOpenCubeView; i++) {
                    // All four flags are passed as false, unlike the workers, which use the static
                    // settings.
                    cubeViews[i] = dom.openCubeView("view", olapHostName, appName, cubeName, false, false, false,
                            false);
                }
            } catch (Throwable x) {
                System.err.println("Error after " + i + " connections: " + x.getMessage());
            } finally {
                System.out.println("Opened " + i + " connections successfully...");
                System.out.println("Press <ENTER> to close connections...");

                try {
                    System.in.read();
                    System.in.read();
                } catch (Throwable x) {
                }

                for (int j = 0; j < i; j++) {
                    try {
                        cubeViews[j].close();
                    } catch (Throwable x) {
                        System.out.println("Err closing: " + x.getMessage());
                    }
                }
            }
        }
    }

    /**
     * `main` reads this when sizing `s_threads` and `s_results` and when starting workers, so set
     * it before calling `main`.
     */
    public static void setCntThreads(int cnt) {
        s_cntThreads = cnt;
    }

    /**
     * Read by each worker at sign-on, so it only affects workers started after the call.
     */
    public static void setPassword(String s) {
        s_password = s;
    }

    public static void setOlapServer(String s) {
        s_olapServer = s;
    }

    /**
     * Read by each worker's loop bound; a value of 0 gives a run with no operations and a summary
     * of zero successes and zero failures.
     */
    public static void setCntIterations(int cnt) {
        s_cntIterations = cnt;
    }

    public static void setUserName(String s) {
        s_userName = s;
    }

    public static void setPrefHost(String s) {
        s_prefHost = s;
    }

    /**
     * Name of the operation the next iteration will perform; it starts at "retrieve" and is
     * advanced by `testCubeViewOperations` on each call.
     */
    private String m_nextCvOp = "retrieve";
}
