/*
 * Captures what the example's main prints by swapping System.out for a buffer, restoring it even
 * if main throws, and comparing the text with the platform line separators turned into "\n".
 */
package com.ralnetia.example;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

/** The README example prints the values it loaded and their consolidations. */
class RalnetiaExampleTest
{
  @Test
  void printsGridAndMdx() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    System.setOut(new PrintStream(b, true));
    try
    {
      RalnetiaExample.main(new String[0]);
    }
    finally
    {
      // Runs in finally, so a failure in main doesn't leave the rest of the test run writing to
      // the buffer.
      System.setOut(out);
    }
    // The Market row and the Year column are sums. For example, Market Jan 180 = East 100 + West
    // 80, and East Year 220 = Jan 100 + Feb 120, the same value MDX prints as 220.0.
    assertEquals("Grid:\nSales\t\t\t\n\tJan\tFeb\tYear\nEast\t100\t120\t220\nWest\t80\t90\t170\n  Market\t180\t210\t390\n"
        + "MDX:\nEast, Year = 220.0\nWest, Year = 170.0\n", b.toString().replace(System.lineSeparator(), "\n"));
  }
}
