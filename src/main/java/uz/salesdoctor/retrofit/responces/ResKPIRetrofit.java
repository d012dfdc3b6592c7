package uz.salesdoctor.retrofit.responces;

import uz.salesdoctor.retrofit.responces.resKPI.JsonResult;

/**
 * Reply of kpi/: status "OK" and the result.
 */
public class ResKPIRetrofit {
    private String status;
    private JsonResult result;

    public String getStatus() {
        return status;
    }

    public JsonResult getResult() {
        return result;
    }
}
