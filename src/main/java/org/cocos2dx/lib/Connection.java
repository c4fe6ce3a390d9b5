package org.cocos2dx.lib;

import java.net.HttpURLConnection;

class Connection {
	
	/**
	 * One lock guards the progress count, the content data and the finish flag, so readers and the
	 * download writer agree on them.
	 */
	private Object lockObj = new Object();
	private HttpURLConnection connection = null;

	private int downloadCompleteSize = 0;
	private byte[] contentData = null;
	private boolean isFinish = false;
 
	
	public Connection(HttpURLConnection conn) {
		connection = conn;
	}
	

	/**
	 * set download complete size
	 * @param value complete size
	 */
    public void setProgress(int value) {
        synchronized (lockObj) {
        	downloadCompleteSize = value;
        }
    }
    
    /**
     * get download progress
     * @return size of downloading
     */
    public int getProgress() {
    	int value = 0;
    	synchronized (lockObj) {
    		value = downloadCompleteSize;
        }
    	
    	return value;
    }
    
    
    /**
     * set content data of download from net
     * @param data byte data of download
     */
    public void setContentData(byte[] data) {
        synchronized (lockObj) {
        	contentData = data;
        	// The flag is set in the same locked block as the data, so a locked reader sees both
        	// together.
        	isFinish = true;
        }
    }
    
    /**
     * get content data of download, if isFinish is false, return null
     * @return content data of download 
     */
    public byte[] getContentData() {
    	byte[] data = null;
        synchronized (lockObj) {
            // Returns the stored array itself, not a copy.
            data = contentData;
        }
    
        return data;
    }

    /**
     * Get current HTTP connection
     * @return connection
     */
    public HttpURLConnection getHttpConnection() {
        return connection;
    }
    
    /**
     * check download is finished
     * @return if download finished, return true, otherwise false.
     */
    public boolean isFinish() {
    	synchronized (lockObj) {
    		return isFinish;
    	}
    }
}
