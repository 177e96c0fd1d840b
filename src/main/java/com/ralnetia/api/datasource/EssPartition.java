/*
 * Builds a partition between a source and a target EssPart in memory, then hands both sides to the
 * OLAP context's plugin to save, validate, alter or delete. The setters write only into the first
 * EssPartDef of each side. Local connection settings go to the target, remote ones to the source,
 * areas to both sides, and member and slice maps to the side whose first part has direction type
 * 2. setArea must run before setSliceMap, and setLocalConnection before a setRemoteConnection call
 * that leaves the server name empty. isCreated is passed to save and validate and is cleared after
 * the first successful save.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

public class EssPartition extends EssObject implements IEssPartition
{
	/**
	 * Source side; setRemoteConnection stores the remote server, application, database and login
	 * in its first part's connection.
	 */
	private EssPart srcPartition;
	private EssPart targetPartition;
	/**
	 * True until save or saveEx returns without an exception; validate and validateEx also pass it
	 * to the plugin.
	 */
	private boolean isCreated;	//depending upon the need of user
	/**
	 * Looked up once per instance from the inherited context, after super(name, parent) and before
	 * the constructor body; every plugin call below uses its hCtx handle.
	 */
	private EssOlapContext m_olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");

	/**
	 * factoryOptions is only checked, never stored, so an option of 0 or 6 throws while 1 to 5
	 * leave no trace on the object.
	 */
	public EssPartition(EssPart src, EssPart target, String name, int factoryOptions, EssCube parent, boolean created)
		throws EssException
	{
		super(name, parent);
		srcPartition = src;
		targetPartition = target;
		isCreated=created;
		// only the factory options 1..5 are accepted
		switch(factoryOptions)
		{
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			break;
		default:
			throw new com.ralnetia.api.base.EssException ("Cannot_create_group_object_Invalid_factory_option", new java.lang.Object [ ] { }, 2, 5);
		}
	}

/**
 * For setting the local connection
 * @param user
 * @param password
 * @throws EssException 
 */
@Override
public void setLocalConnection(java.lang.String user, java.lang.String password)
throws com.ralnetia.api.base.EssException
{
	// Only the target's first-part connection changes, and its server name stays as it was.
	targetPartition.getParts()[0].getConnection().setUserName(user);
	targetPartition.getParts()[0].getConnection().setPassword(password);
}
/**
 * For setting the local connection
 * @param svrName
 * @param user
 * @param password
 * @throws EssException 
 */
@Override
public void setLocalConnection(java.lang.String svrName, java.lang.String user, java.lang.String password) throws com.ralnetia.api.base.EssException
{
	// For setting Local Server Name
	srcPartition.getFileHeader().setServer(svrName);
	// The target connection's server name set here is the one setRemoteConnection falls back to
	// when given an empty name.
	targetPartition.getParts()[0].getConnection().setSvrName(svrName);
	// For setting the local UserName and Password
	targetPartition.getParts()[0].getConnection().setUserName(user);
	targetPartition.getParts()[0].getConnection().setPassword(password);
}

@Override
public void setRemoteConnection(java.lang.String svrName, java.lang.String appName, java.lang.String dbName, java.lang.String userName, java.lang.String password) throws com.ralnetia.api.base.EssException
{
	// The new target header takes the caller's svrName as passed, so it keeps an empty name even
	// when the connection below falls back to the local one.
	EssPartHeader FileHeaderTarget = new EssPartHeader(svrName, appName, dbName, userName, 0L);
	targetPartition.setFileHeader(FileHeaderTarget);
	EssPartDefConnect connection = null;
	// The source's existing connection object is changed in place and then set back onto the same
	// part.
	connection=srcPartition.getParts()[0].getConnection();
	
	// an empty server name falls back to the local server name
	if(svrName.isEmpty() || svrName.compareToIgnoreCase("")==0)
	{
		// Example: after setLocalConnection("srv1", u, p), a remote svrName of "" gives the source
		// connection "srv1". A null svrName throws at the isEmpty check.
		EssPartDefConnect locconnection=targetPartition.getParts()[0].getConnection();
		String locSvrName = locconnection.getSvrName();
		svrName = locSvrName;
	}
	connection.setAppName(appName);
	connection.setDbName(dbName);
	connection.setSvrName(svrName);
	connection.setUserName(userName);
	connection.setPassword(password);
	srcPartition.getParts()[0].setConnection(connection);
}

@Override
public void setDescription(java.lang.String srcDescription, java.lang.String targetDescription)throws com.ralnetia.api.base.EssException
{
	srcPartition.getParts()[0].setDescription(srcDescription);
    targetPartition.getParts()[0].setDescription(targetDescription);
}

@Override
public void setArea(java.lang.String[] sourcePartionArea, java.lang.String[] targetPartitionArea)throws com.ralnetia.api.base.EssException
{
	// Lengths are narrowed to short, so an array of 40000 entries gives a negative count and the
	// copy loop below is skipped.
	short SliceCountSrc = (short)sourcePartionArea.length;
	short SliceCountTarget = (short)targetPartitionArea.length;
	EssPartDef[] parts = srcPartition.getParts();
	EssPartDefAreas srcArea=new EssPartDefAreas();
	srcArea.setSliceCount(SliceCountSrc);
	//used when slice count is greater than zero
	if( SliceCountSrc > 0 )
	{
		// The stored source slices are a fresh copy made here, so later edits to the caller's
		// array do not reach this area.
		String[] slices=new String[SliceCountSrc];
		for(int i=0; i < SliceCountSrc; i++)
		{
			slices[i]=sourcePartionArea[i];
		}
		srcArea.setSlices(slices);
	}
	parts[0].setShapeDefn(srcArea);
	
	EssPartDef[] partsTarget = targetPartition.getParts();
	EssPartDefAreas targetArea=new EssPartDefAreas();
	targetArea.setSliceCount(SliceCountTarget);
	//used when slice count is greater than zero
	if( SliceCountTarget > 0 )
	{
		String[] slices=new String[SliceCountTarget];
		for(int i=0; i < SliceCountTarget; i++)
		{
			slices[i]=targetPartitionArea[i];
		}
		targetArea.setSlices(slices);
	}
	
	targetArea.setSlices(targetPartitionArea);
	partsTarget[0].setShapeDefn(targetArea);
	
	// Set Empty EssPartDefMap[]
    if(targetPartition.getParts()[0].getTypedata().getDirectionType() == 2)
    {
    	partsTarget=targetPartition.getParts();
    }

    if(srcPartition.getParts()[0].getTypedata().getDirectionType() == 2)
    {
    	partsTarget=srcPartition.getParts();
    }
	// partsTarget is the source parts if the source's first part has direction type 2, otherwise
	// the target parts. Example: target type 2 and source type 1 picks the target.
	EssPartDefType typeDataTarget=partsTarget[0].getTypedata();
	String[] dimList=partsTarget[0].getShapeDefn().getSlices();
	
	// Initialize all slicemaps.
	EssPartDefMap[] sliceMapsUpdated=new EssPartDefMap[dimList.length];
	// Creates one empty map per slice of the chosen side and replaces any earlier slice maps.
	// Three slices give three fresh maps that setSliceMap later fills by name.
	for(int i=0; i < dimList.length; i++)
	sliceMapsUpdated[i]=new EssPartDefMap();
	typeDataTarget.setSliceMaps(sliceMapsUpdated);
	partsTarget[0].setTypedata(typeDataTarget);
}

@Override
public void setMemberMap(java.lang.String[] sourceMbrs, java.lang.String[] targetMbrs)throws com.ralnetia.api.base.EssException
{
	short srcMbrCount = (short)sourceMbrs.length;
	short targetMbrCount = (short)targetMbrs.length;
	// Unlike setArea, partsTarget starts null, so one side's first part must have direction type 2
	// or the getTypedata call below throws a NullPointerException.
	EssPartDef[] partsTarget=null;
    if(targetPartition.getParts()[0].getTypedata().getDirectionType() == 2)
    {
    	partsTarget=targetPartition.getParts();
    }

    if(srcPartition.getParts()[0].getTypedata().getDirectionType() == 2)
    {
    	partsTarget=srcPartition.getParts();
    }
	EssPartDefType typeDataTarget=partsTarget[0].getTypedata();
	
	// The member count is the target array's length. Example: source {"A","B"} and target
	// {"X","Y"} give count 2 with both lists copied. An empty target array sets neither list, even
	// if source members were given.
	EssPartDefMap mbrMapTarget = new EssPartDefMap(targetMbrCount);
	mbrMapTarget.setMbrCount(targetMbrCount);
	
	if( targetMbrCount > 0 )
	{
		String[] srcMbrs=new String[srcMbrCount];
		String[] tgtMbrs=new String[targetMbrCount];
		for(int i=0; i < srcMbrCount; i++)
		{
			srcMbrs[i]=sourceMbrs[i];
		}
		for(int i=0; i < targetMbrCount; i++)
		{
			tgtMbrs[i]=targetMbrs[i];
		}
		mbrMapTarget.setSrcmbrs(srcMbrs);
		mbrMapTarget.setDestmbrs(tgtMbrs);
	}
	
	// Replaces the chosen side's area map, so a second call discards the earlier mapping.
	typeDataTarget.setAreaMap(mbrMapTarget);
	partsTarget[0].setTypedata(typeDataTarget);
}

@Override
public void setSliceMap(String[] sourceMbrs, String[] targetMbrs, String sliceName)throws com.ralnetia.api.base.EssException
{
	short targetMbrCount = (short)targetMbrs.length;
	EssPartDef[] partsTarget=null;
    if(targetPartition.getParts()[0].getTypedata().getDirectionType() == 2)
    {
    	partsTarget=targetPartition.getParts();
    }

    if(srcPartition.getParts()[0].getTypedata().getDirectionType() == 2)
    {
    	partsTarget=srcPartition.getParts();
    }
	EssPartDefType typeDataTarget=partsTarget[0].getTypedata();
	
	EssPartDefMap mbrMapTarget = new EssPartDefMap(targetMbrCount);
	mbrMapTarget.setMbrCount(targetMbrCount);
	
	// Member lists are attached only when both arrays are non-empty and of equal length. Otherwise
	// the map holds just the target count: 2 source and 3 target members store count 3 and no
	// lists.
	if(sourceMbrs!=null && targetMbrs!=null && sourceMbrs.length > 0 && sourceMbrs.length == targetMbrs.length )
	{
		mbrMapTarget.setSrcmbrs(sourceMbrs);
		mbrMapTarget.setDestmbrs(targetMbrs);
	}
	
	// The slice names come from the chosen side's shape, so setArea must have stored them first.
	String[] dimList=partsTarget[0].getShapeDefn().getSlices();
	
	// A missing or shorter slice-map array is replaced with one sized to the slice list; existing
	// entries are copied over and new slots stay null until filled by name.
	EssPartDefMap[] sliceMaps = typeDataTarget.getSliceMaps();
	if ( sliceMaps == null )
	{
		sliceMaps = new EssPartDefMap[dimList.length];
		typeDataTarget.setSliceMaps(sliceMaps);
	}
	else if(sliceMaps.length < dimList.length)	/* grow the slice maps to the number of slices */
	{
		EssPartDefMap[] newSliceMaps=new EssPartDefMap[dimList.length];
		for(int i=0; i < sliceMaps.length; i++)
		{
			newSliceMaps[i]=sliceMaps[i];
		}
		typeDataTarget.setSliceMaps(newSliceMaps);
		sliceMaps = typeDataTarget.getSliceMaps();
	}

	// The first slice whose name matches case-insensitively gets the map. With slices
	// {"Year","Market"} and sliceName "market", slot 1 is written; a name that matches nothing
	// stores nothing.
	for( int i = 0; i < dimList.length; i++ )
	{
		if( dimList[i].equalsIgnoreCase(sliceName) )
		{
			sliceMaps[i] = mbrMapTarget;
			break;
		}
	}
}

	public EssPart getSrcPart(){
		return srcPartition;
	}

	public EssPart getTargetPart(){
		return targetPartition;
	}

	public IEssCube getParentCube() throws EssException
	{
		return (IEssCube)getParent();
	}

@Override
public double getAreaCellCount(String area)throws com.ralnetia.api.base.EssException
{
	// An empty area gives 0; a failed call passes its exception to the caller.
	return m_olapCxt.orbPlugin.essMainPartitionGetAreaCellCount(m_olapCxt.hCtx, area);
}

	@Override
	public void save()throws com.ralnetia.api.base.EssException
	{
		//call corresponding MAIN API's datasource method and
		//handle exception
		try
		{
		// isCreated is cleared only after the plugin call returns, so a failed save leaves the
		// next attempt still marked as a create.
		m_olapCxt.orbPlugin.essMainPartitionSave(m_olapCxt.hCtx, srcPartition, targetPartition, isCreated);
		if( isCreated )
		{	
			isCreated = false; //since this object was not saved earlier. 
		}
		}
		catch(com.ralnetia.api.base.EssException e)
		{
			throw e;
		}
	}

        public String[][] saveEx() throws com.ralnetia.api.base.EssException
	{
		//save the partition and provide the necessary 
		// srcPartition parts
		// targetPartition parts
		// isCreated for create/alter (true->create, false->alter)
		String[][] validationInfo = null;
		try
		{
			// Makes the same plugin call as save but returns the validation info it yields.
			validationInfo = m_olapCxt.orbPlugin.essMainPartitionSave(m_olapCxt.hCtx, srcPartition, targetPartition, isCreated);
			if( isCreated )
			{	
				isCreated = false; //since this object was not saved earlier. 
			}
			return validationInfo;
		}
		catch(com.ralnetia.api.base.EssException e)
		{
			throw e;
		}	
	}
	
	@Override
	public void delete()throws  com.ralnetia.api.base.EssException
	{
		try
		{
		m_olapCxt.orbPlugin.essMainPartitionDelete(m_olapCxt.hCtx, srcPartition, targetPartition);
		}
		catch(com.ralnetia.api.base.EssException e)
		{
			throw e;
		}
	}
	
	@Override
	public void validate()throws com.ralnetia.api.base.EssException
	{
		//the returned validation info is not used here
		try
		{
			// Uses the current isCreated, so validating before the first save checks the partition
			// as new.
			m_olapCxt.orbPlugin.essMainPartitionValidate(m_olapCxt.hCtx, srcPartition, targetPartition, isCreated);
		}
		catch(com.ralnetia.api.base.EssException e)
		{
			throw e;
		}
	}

	@Override
	public com.ralnetia.api.datasource.EssInvalidPartition[][] validateEx()
		throws com.ralnetia.api.base.EssException
	{
		// invoke EssMainPartitionValidate.
		try
		{
			return m_olapCxt.orbPlugin.essMainPartitionValidate(m_olapCxt.hCtx, srcPartition, targetPartition, isCreated);
		}
		catch(com.ralnetia.api.base.EssException e)
		{
			throw e;
		}
	}

	@Override
	public void alter(int setType, String oldName, String newName, int prtDirType)
		throws  com.ralnetia.api.base.EssException
	{
		try
		{
			// alter neither reads nor changes isCreated; setType, both names and prtDirType go to
			// the plugin unchanged.
			m_olapCxt.orbPlugin.essMainPartitionAlter(m_olapCxt.hCtx, srcPartition, targetPartition, setType, oldName, newName, prtDirType);
		}
		catch(com.ralnetia.api.base.EssException e)
		{
			throw e;
		}
	}
	
    public java.lang.String[][] alterEx(int setType, java.lang.String oldName, java.lang.String newName, int prtDirType)
    												throws com.ralnetia.api.base.EssException
    {
    	try
    	{
    		// Makes the same call as alter but returns its result.
    		String[][] validationInfo = m_olapCxt.orbPlugin.essMainPartitionAlter(m_olapCxt.hCtx, srcPartition, targetPartition, setType, oldName, newName, prtDirType);
    		return validationInfo;
    	}
    	catch(com.ralnetia.api.base.EssException e)
    	{
    		throw e;
    	}
    }

	@Override
	public java.lang.String[] getSourceArea()
		throws com.ralnetia.api.base.EssException
	{
		// Returns the array getSlices gives for the source's first part, as last stored by
		// setArea, without copying it here.
		String[] slices=srcPartition.getParts()[0].getShapeDefn().getSlices();
		return slices;		
	}

	@Override
	public java.lang.String[] getTargetArea()
		throws com.ralnetia.api.base.EssException
	{
		String[] slices=targetPartition.getParts()[0].getShapeDefn().getSlices();
		return slices;
	}
}
