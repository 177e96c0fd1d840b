package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * A MaxL session on an OLAP server: runs MaxL statements and hands out the rows of the last
 * statement that returned any. Its one property, the name, is read-only.
 */
public interface IEssMaxlSession extends IEssExtendedObject, IEssProperties
{
    String[] s_propNames = { EssApiResourceBundle.getString("Name") };

    IEssValueAny.EEssDataType[] s_propDataTypes = { IEssValueAny.EEssDataType.STRING };

    IEssProperties.EEssPropertyMode[] s_propModes = { IEssProperties.EEssPropertyMode.READ_ONLY };

    String getName() throws EssException;

    /**
     * Returns true when the statement produced rows, which getResultSet then hands out.
     */
    boolean execute(String maxlStatement) throws EssException;

    IEssMaxlResultSet getResultSet() throws EssException;

    void close() throws EssException;

    /**
     * Rows fetched from the server at a time; zero or less means 256.
     */
    void setResultSetFetchSize(int rows);
}
