package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * Base of the string and numeric field filters. The filter type tells whether the filter
 * rejects (1) or selects (2) the record.
 */
public abstract class EssRFFilter
{
  private short _filterType = 0;

  public void setFilterType(short filterType)
  {
    _filterType = filterType;
  }

  public short getFilterType()
  {
    return _filterType;
  }

  public abstract boolean isStringFilter();

  abstract void verify(ArrayList errors);
}
