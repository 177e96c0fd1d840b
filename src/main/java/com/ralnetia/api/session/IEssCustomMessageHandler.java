package com.ralnetia.api.session;

import java.io.Serializable;

/**
 * A message handler set on a session (IEssOlapServer, IEssCubeView); it travels to the server in
 * the request.
 */
public interface IEssCustomMessageHandler extends Serializable
{
}
