package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * Posted by HospitalperiheryFragment: status 0 carries a page of places of category flag; any other
 * status tells that a load ended (200 = success) and whether the list is empty.
 */
public class HospitalPeriheryEvent {
    public int status;
    public boolean isEmpty;
    public int flag;
    public List<ListItemHospitalPeriheryModel> datas;

    public HospitalPeriheryEvent(int flag, List<ListItemHospitalPeriheryModel> datas) {
        this.flag = flag;
        this.datas = datas;
    }

    public HospitalPeriheryEvent(int status, boolean isEmpty) {
        this.status = status;
        this.isEmpty = isEmpty;
    }
}
