/*
 * Builds a request message by reflection and passes it to XmlCodec.buildRequestXml. The message
 * holds serviceType first, then each public non-static String field that the concrete subclass
 * declares, in the order getDeclaredFields returns them.
 */
package com.bridetor.hebei.model.request;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import com.bridetor.hebei.dispatch.XmlCodec;
import com.bridetor.hebei.model.bean.RequestField;

/**
 * 定长请求的基类: 报文先放 serviceType, 再放子类的各 public String 字段(标签即字段名, null 发送为"")
 */
public abstract class FieldRequest implements Request {
	public String serviceType;

	/**
	 * The constructor is package-private, so only subclasses in this package can set the service
	 * code.
	 */
	FieldRequest(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getRequestXml() {
		return XmlCodec.buildRequestXml(getFields());
	}

	RequestField[] getFields() {
		ArrayList<RequestField> fields = new ArrayList<RequestField>();
		fields.add(new RequestField("serviceType", serviceType));
		// getDeclaredFields sees only the runtime class, so serviceType, which is declared here,
		// is not picked up twice. Fields declared in an intermediate class would be skipped.
		for (Field f : getClass().getDeclaredFields()) {
			int m = f.getModifiers();
			// Fields that are non-String, non-public or static are left out of the message.
			if (f.getType() != String.class || !Modifier.isPublic(m) || Modifier.isStatic(m)) {
				continue;
			}
			try {
				String value = (String) f.get(this);
				// A null value is sent as an empty tag.
				fields.add(new RequestField(f.getName(), value == null ? "" : value));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return fields.toArray(new RequestField[fields.size()]);
	}
}
