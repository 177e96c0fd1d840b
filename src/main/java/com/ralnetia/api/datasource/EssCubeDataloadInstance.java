package com.ralnetia.api.datasource;

import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.session.IRalnetia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Settings of a parallel data load, and one loading thread of it. A thread signs on with the
 * details given to setOlapInfo, then takes data file names from the shared queue and loads each
 * with the rules file until the queue is empty.
 */
public class EssCubeDataloadInstance extends Thread implements IEssCubeDataloadInstance
{
    private String rulesFile;
    private int dataFileType;
    private String dataFile;
    private boolean abortOnError;
    private short numPipes;
    private ConcurrentLinkedQueue<String> fileQ;
    private String serverName;
    private transient String olapUserName;
    private transient String olapPassword;
    private transient boolean isPasswordToken;
    private String providerURL;
    private String appName;
    private String cubeName;
    private Collection<String[]> loadErrors = new ArrayList<String[]>();
    /**
     * Message of each failed file (or of the sign-on, under the server name), by file name.
     */
    private Map<String,String> threadError = new Hashtable<String,String>();

    public EssCubeDataloadInstance()
    {
    }

    public EssCubeDataloadInstance(String rulesFile, int dataFileType, ConcurrentLinkedQueue<String> fileQ,
            boolean abortOnError)
    {
        this.rulesFile = rulesFile;
        this.dataFileType = dataFileType;
        this.fileQ = fileQ;
        this.abortOnError = abortOnError;
    }

    public void setOlapInfo(String serverName, String olapUserName, String olapPassword,
            boolean isPasswordToken, String providerURL, String appName, String cubeName)
    {
        this.serverName = serverName;
        this.olapUserName = olapUserName;
        this.olapPassword = olapPassword;
        this.isPasswordToken = isPasswordToken;
        this.providerURL = providerURL;
        this.appName = appName;
        this.cubeName = cubeName;
    }

    /**
     * Loads files until the queue is empty. With abortOnError the first failed file ends this
     * thread; the other threads go on with the rest of the queue.
     */
    public void run()
    {
        IRalnetia ess = null;
        IEssOlapServer olapSvr = null;
        try
        {
            ess = IRalnetia.Home.create("21.1.0");
            IEssDomain dom = ess.signOn(olapUserName, olapPassword, isPasswordToken, null, providerURL);
            olapSvr = dom.getOlapServer(serverName);
            olapSvr.connect();
            IEssCube cube = olapSvr.getApplication(appName).getCube(cubeName);
            String file;
            while ((file = fileQ.poll()) != null)
            {
                try
                {
                    String[][] errors = ((EssCube)cube).loadData(8, rulesFile, dataFileType, file, abortOnError);
                    for (int i = 0; errors != null && i < errors.length; i++)
                        loadErrors.add(errors[i]);
                }
                catch (Exception x)
                {
                    threadError.put(file, String.valueOf(x.getMessage()));
                    if (abortOnError)
                        break;
                }
            }
        }
        catch (Exception x)
        {
            threadError.put(String.valueOf(serverName), String.valueOf(x.getMessage()));
        }
        finally
        {
            // Each step has its own try, so a failed disconnect does not prevent signOff.
            try
            {
                if (olapSvr != null && olapSvr.isConnected())
                    olapSvr.disconnect();
            }
            catch (Exception x) {}
            try
            {
                if (ess != null && ess.isSignedOn())
                    ess.signOff();
            }
            catch (Exception x) {}
        }
    }

    public Collection<String[]> getLoadErrors()
    {
        return loadErrors;
    }

    public Map<String,String> getThreadError()
    {
        return threadError;
    }

    public String getRulesFile()
    {
        return rulesFile;
    }

    public void setRulesFile(String rulesFile)
    {
        this.rulesFile = rulesFile;
    }

    public int getDataFileType()
    {
        return dataFileType;
    }

    public void setDataFileType(int dataFileType)
    {
        this.dataFileType = dataFileType;
    }

    public String getDataFile()
    {
        return dataFile;
    }

    public void setDataFile(String dataFile)
    {
        this.dataFile = dataFile;
    }

    public boolean getAbortOnError()
    {
        return abortOnError;
    }

    public void setAbortOnError(boolean abortOnError)
    {
        this.abortOnError = abortOnError;
    }

    public short getNumPipes()
    {
        return numPipes;
    }

    public void setNumPipes(short numPipes)
    {
        this.numPipes = numPipes;
    }
}
