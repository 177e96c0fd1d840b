package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * What an outline export writes: all dimensions, or only those named in dimensions.
 */
public class EssOtlExportOptions implements Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean allDimensions = true;
    public String[] dimensions;
}
