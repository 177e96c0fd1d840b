/*
 * Serializable parameter holder for starting an allocation run. The constructor fills every field
 * except allocRuleName, which stays null until setAllocRuleName is called, so a caller that needs
 * a rule name must set it separately.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Opens a general-ledger allocation run of an allocation rule for a group.
 */
public class EssGL_BEGIN_ALLOC implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String allocRuleName;
    public long creationUser;
    public long groupID;
    public String loginToken;
    public String sqlConnectStr;
    public int reservedNum1;

    public EssGL_BEGIN_ALLOC(long creationUser, long groupID, String loginToken,
            String sqlConnectStr, int reservedNum1)
    {
        this.creationUser = creationUser;
        this.groupID = groupID;
        this.loginToken = loginToken;
        this.sqlConnectStr = sqlConnectStr;
        this.reservedNum1 = reservedNum1;
    }

    /**
     * No check is made, so a null or empty name is stored as given.
     */
    public void setAllocRuleName(String allocRuleName)
    {
        this.allocRuleName = allocRuleName;
    }
}
