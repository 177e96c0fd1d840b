package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

/**
 * Substitution variables of a server, an application or a cube.
 */
public interface IEssSubstitutionVariables
{
    public void createSubstitutionVariable(String varName, String varValue) throws EssException;

    public void deleteSubstitutionVariable(String varName) throws EssException;

    public String getSubstitutionVariableValue(String varName) throws EssException;

    public String[][] getSubstitutionVariables() throws EssException;
}
