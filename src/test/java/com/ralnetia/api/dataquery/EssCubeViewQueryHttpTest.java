package com.ralnetia.api.dataquery;

/**
 * MDX, cells, linked objects and drill-through through a view (EssCubeViewQueryTest) over HTTP.
 */
class EssCubeViewQueryHttpTest extends EssCubeViewQueryTest implements CubeViewTestBase.OverHttp
{
}
