package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * EssExternalSecurityFilter represents the external security filter that is used to secure
 * Ralnetia cubes with a custom security provide.  Through this class, 
 * the filter can be managed (created/deleted/renamed).
 */

public class EssExternalSecurityFilter extends EssObject implements IEssCube.IEssSecurityFilter {

	private EssOlapContext m_olapCxt;

	/**
	 * Set to true only for factory option 2. Nothing else in this class reads or changes it.
	 */
	private boolean isCreatedWithNameOnly = false;

	/**
	 * Create
	 * 
	 * @param String filterName - name of the filter
	 * @param String     ExternalModule - Class Name or module path of the security filters
	 * @param boolean Active indicates whether the filter should be activated
	 * @param short     Access - indicates the access which will be granted by the filter
	 * @param factoryOptions The option using which the filter object will be created
	 * 
	 */
	public EssExternalSecurityFilter(String filterName, String ExternalModule, 
		boolean active, short access, int factoryOption, 
			EssCube parent) throws EssException {
		super(filterName, parent);
		
		// The constructor uses the context at once, so if nothing is stored under this key it
		// fails with a NullPointerException.
		this.m_olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");
		super.setClientCachingEnabled(m_olapCxt.signOnCxt.enableCaching);
		
		// Option 1 creates the filter on the server. Option 2 keeps only the name, 3 loads
		// properties from the server, and 4 and 5 do nothing more. Any other value throws.
		switch (factoryOption) {
		case 1:
			m_olapCxt.orbPlugin.essMainCreateExternalFilter(this.m_olapCxt.hCtx,
			                        parent.getApplication().getName(),
			                        parent.getName(),
			                        filterName,
			                        active,
			                        access,
			                        ExternalModule
								  );
			
			break;
		case 2:
			//filter name only
			this.isCreatedWithNameOnly = true;
			
			break;
		case 3:
			this.refreshPropertyValues();
			
			break;
        case 4:
        case 5:
			break;
		default:
			throw new EssException(
					"Cannot_create_filter_object_Invalid_factory_option", new Object[0], 2, 5);
		}
	}

	/**
	 * An external filter caches no properties, so there is nothing to read.
	 */
	public void refreshPropertyValues() throws EssException {
	}

	/**
	 * Delete - Deletes a filter from the cube
	 */
	public void delete() throws EssException {

		// The server call takes three names in this order: the parent's parent, the cube, then the
		// filter.
		this.m_olapCxt.orbPlugin.essMainDeleteFilter(this.m_olapCxt.hCtx,
				this.getParent().getParent().getName(),
				this.getParent().getName(),
				this.getName());

	}

	/**
	 * Renames a filter
	 * 
	 * @param String
	 *            newName - New name of the filter
	 */
	public void rename(String newName) throws EssException {
		this.m_olapCxt.orbPlugin.essMainRenameFilter(this.m_olapCxt.hCtx,
				this.getParent().getParent().getName(),
				this.getParent().getName(),
				this.getName(), 
				newName);
		
		// The local name changes only after the server call returns. If that call throws, the
		// object keeps its old name.
		super.setName(newName);
	}

	// not supported; always throws
	public boolean isActive() throws EssException {
		methodNotSupported();
		return false;
	}
	
	/**
	 * Every unsupported member routes through here, so callers get an EssException instead of a
	 * default value.
	 */
	private void methodNotSupported() throws EssException {
		throw new EssException("The method is not supported for external security filters", new Object[0], 2, 5);
	}

	// not supported; always throws
	public short getAccess() throws EssException {
		methodNotSupported();
		return 0;
	}

	/**
	 * The return after methodNotSupported is never reached.
	 */
	public IEssCube.IEssSecurityFilter copy(String destName)
			throws EssException {
		methodNotSupported();
		return null;
	}

	public void copyFilter(String destName) throws EssException {
		 methodNotSupported();
	}

	public IEssCube.IEssSecurityFilter copy(String destName,
			String destApp, String destCube) throws EssException {
		methodNotSupported();
		return null;
	}

	public void copyFilter(String destName, String destApp, String destCube)
			throws EssException {
			methodNotSupported();
	}
	
	public void setFilterRow(String row, IEssCube.EEssCubeAccess CubeAccess) throws EssException {
		methodNotSupported();		
	}

	public void setFilterRow(String row, short Access)throws EssException {
		methodNotSupported();		
	}

	public IEssCube.IEssSecurityFilter.IEssFilterRow getFilterRow() throws EssException{
		methodNotSupported();
		return null;
	}

	public String[] getSecurityFilterList() throws EssException {
		methodNotSupported();
		return null;
	}

	public void verifyFilter(String[] RowStrings) throws EssException {
		methodNotSupported();		
	}	
}
