package com.ralnetia.api.metadata;

import java.io.Serializable;

/**
 * One error found while verifying an outline or its formulas.
 */
public class EssOutlineError implements Serializable
{
    static final long serialVersionUID = 4469L;

    public String memberName;
    public int errorCode;
    public String errorMessage;
}
