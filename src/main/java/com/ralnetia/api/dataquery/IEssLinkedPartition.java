package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * A linked partition on a data cell: the cube it links to and the credentials used to open it.
 */
public interface IEssLinkedPartition extends IEssLinkedObject
{
    public String getUserName() throws EssException;

    public void setUserName( String userName ) throws EssException;

    public String getPassword() throws EssException;

    public void setPassword( String password ) throws EssException;

    public String getOlapServerName() throws EssException;

    public String getOlapApplicationName() throws EssException;

    public String getCubeName() throws EssException;

    /**
     * Opens a cube view on the linked cube, its grid set to the drill-across of the cell.
     */
    public IEssCubeView openCubeView( String cubeViewName ) throws EssException;
}
