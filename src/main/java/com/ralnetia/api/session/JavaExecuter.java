package com.ralnetia.api.session;

/**
 * Runs the static main method of the class named by the first argument,
 * passing the remaining arguments.
 */
class JavaExecuter implements Runnable
{
  String m_class;
  String[] m_params;

  /**
   * args needs at least one element. For example, {"a.B","x"} gives class a.B and parameters
   * {"x"}.
   */
  public JavaExecuter(String[] args)
  {
    m_class = args[0];
    int len = args.length - 1;
    m_params = new String[len];
    for (int i = 0; i < len; ++i)
    {
      m_params[i] = args[i+1];
    }
  }

  public void run()
  {
    try
    {
      // The array is wrapped so that main receives it as its single argument.
      Class.forName(m_class).getMethod("main", new Class[] {String[].class}).invoke(null, new Object[] {m_params});
    }
    catch (Throwable t)
    {
      System.out.println("Error: " + t.getMessage());
    }
  }
}
