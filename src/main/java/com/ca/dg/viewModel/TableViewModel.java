/*
 * Holds one game table's live data for Android data binding: a protobuf Table comes in through
 * setTable for a full load, setTableInit for the round fields, or setTableState for a status
 * update, and the bindable setters notify the views. The road strings are parsed into the integer
 * list luzi by a rule chosen from tableId, and states 0 and 8 force that list empty. getVideoUrl
 * picks a video list by tableId range and builds a stream URL with a time-stamped MD5 signature
 * from secret. tableId must be set before the name, road or state setters run, since each of them
 * reads it.
 */
package com.ca.dg.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.JSON;
import com.ca.dg.BR;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.GameNameFormatter;
import com.ca.dg.constant.DigitUtil;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.model.Dealer;
import com.ca.dg.model.Video;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.util.LogUtil;
import com.ca.dg.util.MD5;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌子等接口返回的数据
 */
public class TableViewModel extends BaseObservable {
    private List<String> tel;
    private String tableName;// 桌名字
    private String tableName1;// 桌名字
    private Integer tableId;// 桌id
    private Long shoeId;// 靴id
    private Long playId;// 场id
    private String gameNo;// 局编码
    /**
     * In setState and setLuzi, values 0 and 8 empty luzi, and 5, 0 and 8 drop this table from
     * AppVariable.getGoodWay().
     */
    private int state;// 当前游戏状态
    private int countDown;// 当前倒计时
    private String result;// 上局结果
    private String poker;// 当前的牌
    /**
     * Only assigned by setRoad; setTable hands its road strings straight to parseLuzi, so this
     * field keeps its earlier value there.
     */
    private List<String> road;
    private List<String> ext;
    @Bindable
    private Dealer dealer;//庄家
    private int onlineCount;//在线人数
    private int totalAmount;//累计下注
    private String vipName;//vip名字
    /**
     * parseLuzi clears this list in place before refilling it, so a list obtained earlier from
     * getLuzi is emptied by the next parse.
     */
    private ArrayList<Integer> luzi = new ArrayList<>();//路纸

    @Bindable
    private PoolViewModel poolViewModel;

    /**
     * Goes only into the string hashed by secret and is not placed in the URL itself.
     */
    private static final String key = "YOUR_CDN_SECRET_KEY";

    /**
     * Full load: tableId is assigned first because setTableName, setState and parseLuzi all read
     * it.
     */
    public void setTable(PublicBeanProto.Table table) {
        tableId = table.getTableId();
        tel = table.getTelList();
        setTableName(table.getTableName());
        shoeId = table.getShoeId();
        playId = table.getPlayId();
        gameNo = table.getGameNo();
        setState(table.getState());
        setCountDown(table.getCountDown());
        result = table.getResult();
        poker = table.getPoker();
        // Runs after setState so the setLuzi call at the end of parsing sees the new state; in
        // state 0 or 8 the parsed list is dropped and a fresh empty list stored.
        parseLuzi(table.getRoadsList());
        ext = table.getExtList();
        // The anchor is used when its text form is non-empty, otherwise the dealer field fills the
        // same Dealer object.
        if (table.getAnchor()!=null&&table.getAnchor().toString().length()>0){
            setDealer(table.getAnchor());
            LogUtil.i("我的信息","getAnchor:"+table.getAnchor());
        }else {
            setDealer(table.getDealer());
        }
        onlineCount = table.getOnlineCount();
        totalAmount = table.getTotalAmount();
        vipName = table.getVipName();
        // Repeats the direct playId and shoeId assignments above so that their change
        // notifications fire.
        setPlayId(table.getPlayId());
        setShoeId(table.getShoeId());
    }

    /**
     * Refreshes id and round fields only, leaving name, road, dealer and counts alone; result and
     * poker change without notification. Returns this for chaining.
     */
    public TableViewModel setTableInit(PublicBeanProto.Table table) {
        tableId = table.getTableId();
        setState(table.getState());
        setCountDown(table.getCountDown());
        result = table.getResult();
        poker = table.getPoker();
        gameNo = table.getGameNo();
        setPlayId(table.getPlayId());
        setShoeId(table.getShoeId());
        return this;
    }

    /**
     * Leaves tableId, name and road untouched; ext is only replaced when the incoming list is
     * non-empty, as setExt requires.
     */
    public TableViewModel setTableState(PublicBeanProto.Table table) {
        setState(table.getState());
        setCountDown(table.getCountDown());
        setResult(table.getResult());
        setExt(table.getExtList());
        setGameNo(table.getGameNo());
        setPoker(table.getPoker());
        setPlayId(table.getPlayId());
        setShoeId(table.getShoeId());
        return this;
    }


    //根据不同桌，解析路纸
    public void parseLuzi(List<String> road) {
        if (luzi != null) {
            luzi.clear();
        }
        switch (tableId) {
            case 10101:
            case 10102:
            case 10103:
            case 10105:
            case 10106:
            case 10107:
            case 10301:
            case 20801:
            case 20802:
            case 20803:
            case 20805:
            case 30101:
            case 30102:
            case 30103:
            case 30105:
            case 30301:
            case 30302:
            case 40101:
            case 40102:
            case 40201:
            case 41001:
                // Entries are read last to first, keeping the number before the first comma of the
                // second field: "a#2,5" adds 2.
                for (int i = road.size() - 1; i >= 0; i--) {
                    String l = road.get(i);
                    String[] message = l.split("#");
                    String m = message[1].split(",")[0];
                    luzi.add(Integer.parseInt(m));
                }
                break;
            case 10501:
            case 11201:
            case 40501:
                // The second field is taken whole as the integer.
                for (int i = 0; i < road.size(); i++) {
                    String l = road.get(i);
                    String[] message = l.split("#");
                    luzi.add(Integer.valueOf(message[1]));
                }
                break;
            case 30901:
                for (int i = 0; i < road.size(); i++) {
                    String l = road.get(i);
                    String[] message = l.split("#");
                    String m = message[1];
                    String m2[] = m.split(",");
                    // A first number above 1 shifts the second up by 3: "a#2,1" adds 4, while
                    // "a#1,1" adds 1.
                    if (Integer.parseInt(m2[0]) > 1) {
                        luzi.add(3 + Integer.parseInt(m2[1]));
                    } else {
                        luzi.add(Integer.parseInt(m2[1]));
                    }
                }
                break;
            case 10701:
            case 40701:
                // The second and third fields of every entry are joined into one comma string and
                // split again, so each number becomes its own element; empty pieces are skipped.
                // "a#1,2#3" adds 1, 2 and 3.
                String temp = "";
                for (int i = 0; i < road.size(); i++) {
                    String l = road.get(i);
                    String[] message = l.split("#");
                    temp += message[1] + ",";
                    temp += message[2] + ",";
                }
                String m2[] = temp.split(",");
                for (int i = 0; i < m2.length; i++) {
                    if (!"".equals(m2[i])) {
                        luzi.add(Integer.parseInt(m2[i]));
                    }
                }
                break;
            case 11101:
                for (int i = 0; i < road.size(); i++) {
                    String l = road.get(i);
                    String[] message = l.split("#");
                    // The fifth comma value of the third field raises the result: first field 1
                    // adds 1, or 3 when that value exceeds 1; first field 2 adds 2, or 4; any
                    // other first field adds nothing. "a#1#0,0,0,0,2" adds 3.
                    String m = message[2].split(",")[4];
                    if (Integer.parseInt(message[1]) == 1) {
                        if (Integer.parseInt(m) > 1) {
                            luzi.add(3);
                        } else {
                            luzi.add(1);
                        }
                    } else if (Integer.parseInt(message[1]) == 2) {
                        if (Integer.parseInt(m) > 1) {
                            luzi.add(4);
                        } else {
                            luzi.add(2);
                        }
                    }
                }
                break;
            case 10401:
            case 30401:
                for (int i = 0; i < road.size(); i++) {
                    String l = road.get(i);
                    String[] message = l.split("#");
                    luzi.add(Integer.parseInt(message[1]));
                }
                break;
        }
        setLuzi(luzi);
    }

    /**
     * @param flag 流地址索引
     */
    public String getVideoUrl(int flag) {
        List<Video> videos;
        if (tableId>70000){
            videos = AppVariable.getMemberInit().getGcVideo();
        }else if (tableId>60000){
            videos = AppVariable.getMemberInit().getShyVideos();
        }else if (tableId>50000){
            videos = AppVariable.getMemberInit().getXigangVideos();
        }else if (tableId>40000){
            videos = AppVariable.getMemberInit().getPoVideos();
        }else if (tableId>30000){
            videos = AppVariable.getMemberInit().getCtVideos();
        }else {
            videos = AppVariable.getMemberInit().getDgVideos();
        }
        String url = "";
        if (flag != -1) {
            Video video = videos.get(flag);
            if (tableId>30000){
                if (tableId==71501){
                    String temp = video.getTableStream().get("" + tableId);
                    // Only the text before the first '#' of this table's stream name is kept, and
                    // that trimmed name is also the one signed.
                    if (temp.contains("#")) {
                        temp = temp.split("#")[0];
                    }
                    url = video.getIp() + "/" + video.getTablePath().get("" + tableId) + "/" + temp + "?" +secret(video,temp);
                }else {
                    url = video.getIp() + "/" + video.getTablePath().get("" + tableId) + "/" + video.getTableStream().get("" + tableId) + "?" +secret(video,String.valueOf(video.getTableStream().get("" + tableId)));
                }
            }else {
                // Ids at or below 30000 request the stream name with an 's' suffix, and the same
                // suffixed name is passed to secret.
                url = video.getIp() + "/" + video.getTablePath().get("" + tableId) + "/" + video.getTableStream().get("" + tableId) + "s?" +secret(video,video.getTableStream().get("" + tableId)+"s");
            }
        }
        LogUtil.i("我的信息", "videourl," + flag + ";;" + url);
        return url;
    }

    //视频地址签名
    private String secret(Video video,String path){
        long wsTime =System.currentTimeMillis()/1000;//时间戳
        StringBuffer sb = new StringBuffer();
        sb.append(key);
        sb.append("/");
        sb.append(video.getTablePath().get(""+tableId));
        sb.append("/");
        sb.append(path);
        sb.append(wsTime);
        String wsSecret = MD5.getMD5(sb.toString());//加密
        // The buffer is emptied and reused for the query string once the hash is taken.
        sb.setLength(0);
        sb.append("wsSecret=");
        sb.append(wsSecret);
        sb.append("&wsTime=");
        sb.append(wsTime);
        return sb.toString();
    }

    public List<String> getTel() {
        return tel;
    }

    public void setTel(List<String> tel) {
        this.tel = tel;
    }

    @Bindable
    public String getTableName() {
        return tableName;
    }

    /**
     * Also rebuilds tableName1 from pairDigits(tableId) and the name, so tableId must already be
     * set; neither name fires a notification here.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
        setTableName1(GameNameFormatter.formatGameTitle(DigitUtil.pairDigits(tableId), tableName));
    }

    public void setTableName1(String tableName1) {
        this.tableName1 = tableName1;
    }

    @Bindable
    public String getTableName1() {
        return tableName1;
    }

    public Integer getTableId() {
        return tableId;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    @Bindable
    public Long getShoeId() {
        return shoeId;
    }

    public void setShoeId(Long shoeId) {
        this.shoeId = shoeId;
        notifyPropertyChanged(BR.shoeId);
    }

    @Bindable
    public Long getPlayId() {
        return playId;
    }

    public void setPlayId(Long playId) {
        this.playId = playId;
        notifyPropertyChanged(BR.playId);
    }

    @Bindable
    public int getState() {
        return state;
    }

    /**
     * States 5, 0 and 8 remove this table from AppVariable.getGoodWay() and post a PublicBean with
     * cmd 1015 and type 8 through GameEventHub; removing the id first means that event is posted
     * only while the table is in the set.
     */
    public void setState(int state) {
        this.state = state;
        if (state == 0 || state == 8) {
            // setLuzi checks the already-updated state, so this stores a fresh empty list.
            setLuzi(new ArrayList<Integer>());
        }
        if ((state == 5 || state == 0 || state == 8)&&AppVariable.getGoodWay().contains(tableId)) {
            AppVariable.getGoodWay().remove(tableId);
            PublicBeanProto.PublicBean.Builder builder = PublicBeanProto.PublicBean.newBuilder();
            builder.setCmd(1015);
            builder.setType(8);
            GameEventHub.getInstance().post(builder.build());
        }
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
        notifyPropertyChanged(BR.countDown);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPoker() {
        return poker;
    }

    public void setPoker(String poker) {
        this.poker = poker;
    }

    public List<String> getRoad() {
        return road;
    }

    /**
     * A null or empty road is stored but not parsed, leaving luzi as it was.
     */
    public void setRoad(List<String> road) {
        this.road = road;
        if (road != null && road.size() > 0) {
            parseLuzi(road);
        }
    }

    @Bindable
    public ArrayList<Integer> getLuzi() {
        return luzi;
    }

    /**
     * In states 0 and 8 the argument is ignored and a new empty list is stored instead.
     */
    public void setLuzi(ArrayList<Integer> luzi) {
        if (state == 8 || state == 0) {
            this.luzi = new ArrayList<>();
        } else {
            this.luzi = luzi;
        }
        notifyPropertyChanged(BR.luzi);
    }

    public Dealer getDealer() {
        return dealer;
    }

    /**
     * One Dealer object is reused, created on the first call, and the proto is copied into it
     * through setDelear.
     */
    public void setDealer(PublicBeanProto.Dealer dealer) {
        if (this.dealer==null){
            this.dealer = new Dealer();
        }
        this.dealer.setDelear(dealer);
        notifyPropertyChanged(BR.dealer);
    }

    public List<String> getExt() {
        return ext;
    }

    /**
     * An empty list is ignored so the previous ext stays.
     */
    public void setExt(List<String> ext) {
        if (ext.size() > 0) {
            this.ext = ext;
        }
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    @Bindable
    public String getGameNo() {
        return gameNo;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
        notifyPropertyChanged(BR.gameNo);
    }

    @Override
    public String toString() {
        return "Table{" +
                "tel=" + tel +
                ", tableName=" + tableName +
                ", tableId=" + tableId +
                ", shoeId=" + shoeId +
                ", playId=" + playId +
                ", gameNo=" + gameNo +
                ", state=" + state +
                ", countDown=" + countDown +
                ", result=" + result +
                ", poker=" + poker +
                ", road=" + road +
                ", ext=" + ext +
                ", dealer=" + dealer +
                ", onlineCount=" + onlineCount +
                ", totalAmount=" + totalAmount +
                ", vipName=" + vipName +
                ", ext=" + String.valueOf(ext) +
                '}';
    }

    /**
     * Nulls name, ids, vip name, result, poker and ext without notifying; tableId, tableName1,
     * state, countdown, luzi and dealer keep their values. Returns this for chaining.
     */
    public TableViewModel stateInit() {
        tableName = null;
        shoeId = null;
        playId = null;
        vipName = null;
        result = null;
        poker = null;
        ext = null;
        return this;
    }

    @Bindable
    public PoolViewModel getPoolViewModel() {
        return poolViewModel;
    }

    public void setPoolViewModel(String poolViewModelJson) {
        try {
            poolViewModel = JSON.parseObject(poolViewModelJson, PoolViewModel.class);
            notifyPropertyChanged(BR.poolViewModel);
        } catch (Exception e) {
            LogUtil.e( "my err","reason:" +poolViewModelJson);
        }
    }

    /**
     * Running total per instance, starting at 0.
     */
    private int bid;

    public int getBid() {
        return bid;
    }

    /**
     * Adds the amount to bid.
     *
     * @param amount the amount
     */
    public void setBid(int amount) {
        bid += amount;
    }

    /**
     * Resets bid to zero; the argument is ignored.
     *
     * @param amount ignored
     */
    public void clearBid(int amount) {
        bid = 0;
    }

}
