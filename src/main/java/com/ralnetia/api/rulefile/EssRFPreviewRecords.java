package com.ralnetia.api.rulefile;

import java.util.List;

/**
 * Result of a rules-file preview: the operations applied, in order, and the records they produced.
 */
public class EssRFPreviewRecords
{
  private List<EssRFOperation> essRFOperationList;
  private String[][] previewRecords2Darray;

  public EssRFPreviewRecords(List<EssRFOperation> essRFOperationList, String[][] previewRecords2Darray)
  {
    this.essRFOperationList = essRFOperationList;
    this.previewRecords2Darray = previewRecords2Darray;
  }

  public List<EssRFOperation> getEssRFOperationList() { return essRFOperationList; }

  public String[][] getPreviewRecords2Darray() { return previewRecords2Darray; }
}
