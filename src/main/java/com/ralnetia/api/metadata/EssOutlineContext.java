package com.ralnetia.api.metadata;

import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssOlapContext;

/**
 * The context shared by an outline and the dimension and member objects obtained from it: the
 * session, the server outline handle (0 when none) and whether the outline is open.
 */
public class EssOutlineContext
{
    public EssOlapContext olapCxt;
    public int hOtl;
    public boolean open;
    public EssCube cube;
    public EssCubeOutline outline;
}
