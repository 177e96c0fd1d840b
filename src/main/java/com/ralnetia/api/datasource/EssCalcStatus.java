package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Outcome of a calculation: whether it was only validated, the time it took (milliseconds) and
 * the server's message.
 */
public class EssCalcStatus implements Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean validatedOnly;
    public long elapsedTime;
    public String message;
}
