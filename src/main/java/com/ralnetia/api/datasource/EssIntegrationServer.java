package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.domain.EssApplication;

/**
 * An integration server registered as a component of an application (service) of the domain,
 * as listed by EssApplication.getIntegrationComponents.
 */
public class EssIntegrationServer extends EssObject
{
    public EssIntegrationServer(String name, int factoryOption, EssApplication parent)
    {
        super(name, parent);
    }
}
