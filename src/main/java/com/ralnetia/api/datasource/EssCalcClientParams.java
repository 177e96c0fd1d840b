package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Client settings sent along with a calc script: the client's locale and the name of the
 * application the calculation is run from.
 */
public class EssCalcClientParams implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String locale;
    public String clientName;
}
