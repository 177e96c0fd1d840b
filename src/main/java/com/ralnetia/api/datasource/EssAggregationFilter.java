package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Chooses the aggregate views of an ASO cube: views are proposed until the cube would grow by
 * ratioToStop, using query tracking data when asked. For a build, views lists the views to
 * build.
 */
public class EssAggregationFilter implements Serializable
{
    private static final long serialVersionUID = 1L;

    public double ratioToStop;
    public boolean useQueryTrackingData;
    public EssAggregateView[] views;
}
