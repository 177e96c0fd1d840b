package com.ralnetia.api.dataquery;

/**
 * Cube views and grid operations (EssCubeViewTest) over HTTP.
 */
class EssCubeViewHttpTest extends EssCubeViewTest implements CubeViewTestBase.OverHttp
{
}
