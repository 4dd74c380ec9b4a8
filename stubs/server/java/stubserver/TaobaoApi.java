// Backend stand-in (the app's real server can't be had): the Taobao order endpoints (ENDPOINTS.md section 6; paths auTaobao/..., sent from the host root).
// The orders come from the affiliate feed in catalogue.json ("tbOrders"); a user binds one by its order number.
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.m;

class TaobaoApi {
    static void register(StubServer s) {
        Store st = s.store();

        // The caller's bound orders as the feed reports them, the latest binding first.
        s.auth("auTaobao/getTbList", r -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (String id : r.user.tbIds) {
                list.add(0, st.tbOrder(id));
            }
            return Reply.ok(m("list", list));
        });

        // Binds an order of the feed to the caller; an order binds to one user only.
        s.auth("auTaobao/getTbId", r -> {
            String id = r.get("tbId").trim();
            if (st.tbOrder(id) == null) {
                return Reply.fail("未查询到该订单");
            }
            for (User u : st.users.values()) {
                if (u.tbIds.contains(id)) {
                    return Reply.fail("该订单已被绑定");
                }
            }
            r.user.tbIds.add(id);
            return Reply.ok();
        });
    }
}
