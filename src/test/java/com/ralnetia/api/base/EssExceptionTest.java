/*
 * Checks that an EssException built from a key takes its text from the API bundle and fills in the
 * arguments, and that getSystemMessage gives the same formatted text. It also checks that a key
 * missing from the bundle comes back unchanged as the text, and that the message and both codes
 * survive a Java serialization round trip.
 */
package com.ralnetia.api.base;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Texts looked up by key in the API bundle and formatted with their arguments.
 */
class EssExceptionTest
{
    @Test
    void keyIsLookedUpAndFormattedWithItsArguments()
    {
        // The last constructor argument is what getCode returns. "Basic" fills the key's
        // placeholder, giving the text checked below.
        EssException x = new EssException("Database_does_not_exist", new Object[] { "Basic" }, 2, 1);

        assertEquals("Cube Basic does not exist.", x.getMessage());
        assertEquals(1, x.getCode());
    }

    @Test
    void systemMessageIsTheSameText()
    {
        // The static lookup takes the same key, argument array and second number as the
        // constructor, but returns only the formatted text without building an exception.
        assertEquals("Write operations are currently not allowed in cluster mode: essMainCalc.",
            EssException.getSystemMessage("Write_operations_are_currently_not_allowed_in_cluster_mode",
                new Object[] { "essMainCalc" }, 2));
    }

    @Test
    void unknownKeyGivesTheKeyItself()
    {
        // A missing key does not fail; the key itself is the text, both from the bundle directly
        // and through the exception.
        assertEquals("No_such_key_anywhere", EssApiResourceBundle.getString("No_such_key_anywhere"));
        // An empty argument array still goes through the same fallback, so the message is the bare
        // key.
        assertEquals("No_such_key_anywhere", new EssException("No_such_key_anywhere", new Object[0], 2, 5).getMessage());
    }

    @Test
    void messageAndCodesSurviveSerialization() throws Exception
    {
        // The arguments are read back below in this order: code, message, native code, native
        // message.
        EssException x = new EssException(4, "Logout failed", 1051032, "native text");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(x);
        }
        // A plain ObjectInputStream with no filter, so this is the default Java round trip; any
        // field not carried through serialization fails one of the four asserts.
        EssException y = (EssException) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("Logout failed", y.getMessage());
        assertEquals(4, y.getCode());
        assertEquals(1051032, y.getNativeCode());
        assertEquals("native text", y.getNativeMessage());
    }
}
