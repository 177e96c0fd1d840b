package com.ralnetia.api.datasource;

/**
 * The settings of a parallel data load: rules file, data file and its type, whether to stop at
 * the first error and how many pipes to load with.
 */
public interface IEssCubeDataloadInstance
{
    public String getRulesFile();

    public void setRulesFile(String rulesFile);

    public int getDataFileType();

    public void setDataFileType(int dataFileType);

    public String getDataFile();

    public void setDataFile(String dataFile);

    public boolean getAbortOnError();

    public void setAbortOnError(boolean abortOnError);

    public short getNumPipes();

    public void setNumPipes(short numPipes);
}
