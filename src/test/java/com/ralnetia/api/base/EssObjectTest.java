/*
 * Tests EssObject.create, which builds a named class through its (name, other, option, parent)
 * constructor, maps alias names to other classes, builds an empty EssCollection for a plural name,
 * and rejects unknown names. The tests also cover context values found by walking up the parent
 * chain, an EssValueAny holding an EssObject, and convStrToStrArr splitting console input. Most
 * tests hang their objects under root(), which carries the sign-on context that objects below it
 * look up.
 */
package com.ralnetia.api.base;

import com.ralnetia.api.domain.EssApplication;
import com.ralnetia.api.domain.EssDomain;
import com.ralnetia.api.domain.EssEnterpriseServer;
import com.ralnetia.api.session.EssSignOnContext;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * EssObject.create's name resolution, the context chain, a value made from an EssObject, and
 * convStrToStrArr as the consoles use it.
 */
class EssObjectTest
{
    /** Built by create through its (name, other, option, parent) constructor. */
    public static class Child extends EssObject
    {
        /**
         * Kept public and final so the test can see exactly what create passed for the two
         * arguments it does not take from its caller.
         */
        public final Object other;
        public final int option;

        /**
         * This is the constructor signature create looks for; the test expects it to be called
         * with other set to null.
         */
        public Child(String name, Object other, int option, EssObject parent)
        {
            super(name, parent);
            this.other = other;
            this.option = option;
        }
    }

    /**
     * An unnamed top object with no parent, which holds the sign-on context that every object
     * created below it finds through the parent chain.
     */
    private static EssObject root()
        throws EssException
    {
        EssObject root = new EssObject("", null);
        // The context value's key must match the one the API's objects look up, or a
        // getContextValue call from a child would return null.
        root.setContextValue("HySys_signOnContext", new EssSignOnContext());
        return root;
    }

    @Test
    void createUsesNameOptionAndParentConstructorAndNullsTheRest()
        throws Exception
    {
        EssObject root = root();

        // The class is named as a string. "c1" becomes the name, 4 becomes the option and root
        // becomes the parent, and the test expects other to stay null.
        Child c = (Child) EssObject.create(Child.class.getName(), "c1", 4, root);

        assertEquals("c1", c.getName());
        assertEquals(4, c.option);
        assertNull(c.other);
        assertSame(root, c.getParent());
    }

    @Test
    void createMapsAliasNamesToTheClassesThatHoldTheJob()
        throws Exception
    {
        // The domain is built from its own class name and then serves as the parent for the alias
        // lookups below.
        EssDomain dom = (EssDomain) EssObject.create("com.ralnetia.api.domain.EssDomain", "ralnetia", 2, root());

        // The class returned differs from the name asked for: "EssService" gives an EssApplication
        // and "EssEdsServer" gives an EssEnterpriseServer.
        assertInstanceOf(EssApplication.class, EssObject.create("com.ralnetia.api.domain.EssService", "app", 2, dom));
        assertInstanceOf(EssEnterpriseServer.class, EssObject.create("com.ralnetia.api.domain.EssEdsServer", "eds", 2, dom));
    }

    @Test
    void createBuildsACollectionForAPluralName()
        throws Exception
    {
        EssDomain dom = (EssDomain) EssObject.create("com.ralnetia.api.domain.EssDomain", "ralnetia", 2, root());
        EssObject app = EssObject.create("com.ralnetia.api.domain.EssService", "app", 2, dom);

        // option 3 asks nothing of the server for integration servers
        EssObject coll = EssObject.create("EssIntegrationServers", "", 3, app);

        // A plural name with no matching class gives a collection. With option 3 it holds nothing,
        // so the count is 0, and its parent is the application it was created under.
        assertInstanceOf(EssCollection.class, coll);
        assertEquals(0, ((EssCollection) coll).getCount());
        assertSame(app, coll.getParent());
    }

    @Test
    void createRejectsAnUnknownClassName()
    {
        // The parent can be null here because the test expects the call to fail on the name alone;
        // the message quotes the full class name and ends with "Not supported.".
        EssException x = assertThrows(EssException.class, () -> EssObject.create("com.ralnetia.api.domain.EssNothing", "n", 2, null));

        assertEquals("Cannot create an object of class com.ralnetia.api.domain.EssNothing. Not supported.", x.getMessage());
    }

    @Test
    void contextValuesAreFoundUpTheParentChain()
        throws Exception
    {
        EssObject root = root();
        EssObject mid = new EssObject("mid", root);
        EssObject leaf = new EssObject("leaf", mid);
        // The value is set on the middle object only; the leaf has no value of its own and must
        // find it one level up.
        mid.setContextValue("HySys_hOtl", Integer.valueOf(7));

        assertEquals(Integer.valueOf(7), leaf.getContextValue("HySys_hOtl"));
        // Two levels up, the root's sign-on context is returned as the same instance, not a copy.
        assertSame(root.getContextValue("HySys_signOnContext"), leaf.getContextValue("HySys_signOnContext"));
        // A key that no object in the chain holds gives null, not an exception.
        assertNull(leaf.getContextValue("HySys_unknown"));
    }

    @Test
    void valueMadeFromAnObjectHoldsIt()
        throws Exception
    {
        EssObject obj = root();
        EssValueAny v = new EssValueAny(obj);

        // Built from an EssObject, the value reports the OBJECT type and gives back the very
        // instance it was built from.
        assertEquals(IEssValueAny.EEssDataType.OBJECT, v.getDataType());
        assertSame(obj, v.getEssObject());
    }

    @Test
    void commaInputIsSplitTrimmedAndKeepsEmptyFields()
    {
        // The space after each comma is trimmed off, so the last field parses as the port 5001.
        String[] p = EssObject.convStrToStrArr("system, password, ralnetia, localhost, tcpip, 5001", ",");
        assertArrayEquals(new String[] { "system", "password", "ralnetia", "localhost", "tcpip", "5001" }, p);
        assertEquals(5001, Integer.parseInt(p[5]));

        // The fields ",,," hold two empty fields. Counting from 0, "true" is field 9, the empty
        // fields are 10 and 11 and "30" is 12, so the length is 13. Empty fields are kept rather
        // than dropped, so the positions of later fields do not shift.
        String[] pool = EssObject.convStrToStrArr("demoBasicPool, this is a pool, demoBasicCluster, true, guest, password, 4, 10, 2, true,,,30", ",");
        assertEquals(13, pool.length);
        // Trimming removes only the spaces at the ends; the spaces inside "this is a pool" stay.
        assertEquals("this is a pool", pool[1]);
        assertEquals("", pool[10]);
        assertEquals("", pool[11]);
        assertEquals(30, Integer.parseInt(pool[12]));
    }

    @Test
    void commandLineSplitsAtSpacesAndDotsAreLiteral()
    {
        // ">" stays part of the field. The dot separator is matched as literal text; as a regular
        // expression a dot would match every character and leave no "sales" and "Corp".
        assertArrayEquals(new String[] { "setprompt", "MY>" }, EssObject.convStrToStrArr("setprompt MY>", " "));
        assertArrayEquals(new String[] { "sales", "Corp" }, EssObject.convStrToStrArr("sales.Corp", "."));
    }
}
