package com.ralnetia.beans.main;

/**
 * Stand-in for the Swing beans' shared session settings: keeps the spreadsheet-mode flag that
 * EssGuiManager switches on before its sign-on dialog opens.
 */
public class Session
{
    private static boolean s_excel;

    public static void setExcel(boolean excel)
    {
        s_excel = excel;
    }
}
