/*
 * Describes a user of an OLAP server as an object with properties. The PROP_ constants are indexes
 * into three parallel arrays, s_propNames, s_propDataTypes and s_propModes, which give each
 * property its localized label, its value type and its read/write mode. The typed getters and
 * setters expose the same values directly. Methods that act on the user on the server (password,
 * rename, delete, groups, user type) sit beside refreshPropertyValues and updatePropertyValues,
 * which load and store the property values. The nested EEssAccess class is a fixed three-value
 * enumeration passed to setUser, and it converts to and from ints and localized strings.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

public interface IEssOlapUser extends IEssExtendedObject, IEssProperties
{
    /**
     * Each PROP_ value is a position shared by s_propNames, s_propDataTypes and s_propModes, so
     * PROP_ACCESS (4) selects the label looked up as "Access", the type LONG and the mode
     * READ_WRITE.
     */
    int PROP_NAME = 0;
    int PROP_APP_NAME = 1;
    int PROP_DB_NAME = 2;
    int PROP_LOGIN = 3;
    int PROP_ACCESS = 4;
    int PROP_MAX_ACCESS = 5;
    int PROP_EXPIRATION = 6;
    int PROP_LAST_LOGIN = 7;
    int PROP_DB_CONNECTION_TIME = 8;
    int PROP_FAIL_COUNT = 9;
    int PROP_LOGIN_ID = 10;
    int PROP_DESCRIPTION = 11;
    int PROP_EMAIL_ID = 12;
    int PROP_LOCKED_OUT = 13;
    int PROP_PASSWORD_CHANGE_NOW = 14;
    int PROP_PROTOCOL = 15;
    int PROP_CONNECTION_PARAM = 16;
    int PROP_PASSWORD = 17;
    /**
     * Equals the length of each of the three parallel arrays below, so adding a property means
     * extending all three arrays in the same order and raising this count.
     */
    int s_countProperties = 18;

    String[] s_propNames = { EssApiResourceBundle.getString("Name"), EssApiResourceBundle.getString("AppName"), EssApiResourceBundle.getString("DbName"), EssApiResourceBundle.getString("Login"), EssApiResourceBundle.getString("Access"), EssApiResourceBundle.getString("Max_access"), EssApiResourceBundle.getString("Expiration"), EssApiResourceBundle.getString("Last_login"), EssApiResourceBundle.getString("Db_connect_time"),
            EssApiResourceBundle.getString("Fail_count"), EssApiResourceBundle.getString("LoginId"), EssApiResourceBundle.getString("Description"), EssApiResourceBundle.getString("Email_address"), EssApiResourceBundle.getString("Locked_out"), EssApiResourceBundle.getString("Password_change_now"), EssApiResourceBundle.getString("Protocol"), EssApiResourceBundle.getString("Connection_param"),
            EssApiResourceBundle.getString("Password") };

    IEssValueAny.EEssDataType[] s_propDataTypes = { IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.LONG, IEssValueAny.EEssDataType.LONG, IEssValueAny.EEssDataType.LONG, IEssValueAny.EEssDataType.LONG, IEssValueAny.EEssDataType.LONG, IEssValueAny.EEssDataType.SHORT, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.STRING,
            IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING };

    /**
     * Only three entries are READ_WRITE: index 4 (access), 6 (expiration) and 14 (password change
     * now), matching setAccess, setPasswordExpirationDate and setPasswordChangeNeededNow.
     */
    EEssPropertyMode[] s_propModes = { EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_WRITE, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_WRITE, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_WRITE, EEssPropertyMode.READ_ONLY, EEssPropertyMode.READ_ONLY,
            EEssPropertyMode.READ_ONLY };

    String getName() throws EssException;

    String getPassword() throws EssException;

    String getApplicationName() throws EssException;

    String getCubeName() throws EssException;

    boolean getLogin() throws EssException;

    long getAccess() throws EssException;

    void setAccess(long access) throws EssException;

    long getMaxAccess() throws EssException;

    long getPasswordExpirationDate() throws EssException;

    void setPasswordExpirationDate(long expirationDate) throws EssException;

    long getLastLoginDate() throws EssException;

    long getCubeConnectionTime() throws EssException;

    short getFailedLoginCount() throws EssException;

    long getLoginId() throws EssException;

    String getDescription() throws EssException;

    String getEmailID() throws EssException;

    boolean isLockedOut() throws EssException;

    boolean isPasswordChangeNeededNow() throws EssException;

    void setPasswordChangeNeededNow(boolean changeNeeded) throws EssException;

    String getAuthenticationProtocol() throws EssException;

    String getAuthenticationConnectionParam() throws EssException;

    IEssIterator getGroups() throws EssException;

    void changePassword(String newPassword) throws EssException;

    void deleteUser() throws EssException;

    void renameUser(String newName) throws EssException;

    void refreshPropertyValues() throws EssException;

    void updatePropertyValues() throws EssException;

    void syncUserWithApp(IEssOlapApplication application) throws EssException;

    void setUser(EEssAccess access, long value, boolean enable) throws EssException;

    void setUserType(short userType, short option) throws EssException;

    short getUserType() throws EssException;

    void addToGroup(IEssOlapGroup group) throws EssException;

    void removeFromGroup(IEssOlapGroup group) throws EssException;

    /**
     * Type-safe enumeration built from three singleton instances that are compared by identity. An
     * instance's int value is its position in s_values, which lines up with the *_INT_VALUE
     * constants and with the labels in s_strValues.
     */
    public static final class EEssAccess implements IEssEnum
    {
        public static final EEssAccess ESS_ACCESS_SUPER = new EEssAccess();
        public static final EEssAccess ESS_PRIV_APPCREATE = new EEssAccess();
        public static final EEssAccess ESS_PRIV_USERCREATE = new EEssAccess();

        public static final int ESS_ACCESS_SUPER_INT_VALUE = 0;
        public static final int ESS_PRIV_APPCREATE_INT_VALUE = 1;
        public static final int ESS_PRIV_USERCREATE_INT_VALUE = 2;

        /**
         * The loops and getCountPossibleValues use the literal 3 rather than this constant. A new
         * value must be added to both arrays, and every 3 must be changed with it.
         */
        private static final int s_countValues = 3;

        private static final String[] s_strValues = { EssApiResourceBundle.getString("Super"), EssApiResourceBundle.getString("Priv_AppCreate"), EssApiResourceBundle.getString("Priv_UserCreate") };

        private static final EEssAccess[] s_values = { ESS_ACCESS_SUPER, ESS_PRIV_APPCREATE, ESS_PRIV_USERCREATE };

        /**
         * Scans the localized labels case-insensitively and returns the instance at the first
         * matching position. A null or unmatched string leaves result null and raises EssException
         * rather than returning null.
         */
        public static EEssAccess sm_fromString(String value) throws EssException
        {
            EEssAccess result = null;
            for (int i = 0; i < 3; i++)
            {
                if (s_strValues[i].equalsIgnoreCase(value))
                {
                    result = s_values[i];
                    break;
                }
            }

            if (result == null)
            {
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            }

            return result;
        }

        public static EEssAccess sm_fromInt(int value) throws EssException
        {
            EEssAccess result = null;
            // The range check keeps the array access in bounds: sm_fromInt(1) returns
            // ESS_PRIV_APPCREATE, while -1 or 3 skip the lookup and fall through to the exception.
            if ((value >= 0) && (value < 3))
            {
                result = s_values[value];
            }

            if (result == null)
            {
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            }

            return result;
        }

        /**
         * Returns the same array that the lookups index, not a copy.
         */
        public static EEssAccess[] sm_values() throws EssException
        {
            return s_values;
        }

        /**
         * Finds this instance by reference in s_values and returns the label at the same position.
         * The throw is reached only when this object is not one of the three singletons.
         */
        public String stringValue() throws EssException
        {
            for (int ii = 0; ii < 3; ii++)
            {
                if (s_values[ii] == this)
                {
                    return s_strValues[ii];
                }
            }

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        /**
         * Uses the same identity scan as stringValue but returns the position itself, so
         * ESS_PRIV_USERCREATE yields 2.
         */
        public int intValue() throws EssException
        {
            for (int ii = 0; ii < 3; ii++)
            {
                if (s_values[ii] == this)
                {
                    return ii;
                }
            }

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        /**
         * Instance forms required by IEssEnum; they ignore this instance and delegate to the
         * static lookups.
         */
        public IEssEnum fromInt(int value) throws EssException
        {
            return sm_fromInt(value);
        }

        public IEssEnum fromString(String value) throws EssException
        {
            return sm_fromString(value);
        }

        public int getCountPossibleValues() throws EssException
        {
            return 3;
        }

        public String[] getPossibleValues() throws EssException
        {
            return s_strValues;
        }

        /**
         * Never throws: an instance outside s_values prints as the empty string instead of passing
         * on the EssException from stringValue.
         */
        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch (EssException ess)
            {
            }
            return "";
        }
    }
}
