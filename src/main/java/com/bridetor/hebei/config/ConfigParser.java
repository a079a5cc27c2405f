/*
 * Builds a ConfigInfo from an XML configuration string. Each direct child element of the root sets
 * one field by matching its tag name and taking the text of its first child. Flags become true
 * only for the exact text "yes", and channel is parsed as an int. Any parse error yields null.
 * After parsing, the host URL is replaced according to AppConfig.environment, and isSpecialMember
 * is derived from the member code.
 */
package com.bridetor.hebei.config;

import android.util.Log;

import com.bridetor.hebei.common.AppConfig;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class ConfigParser
{
  public static final ConfigInfo parseConfig(String xml)
  {
    ConfigInfo configInfo;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    try {
      // Reject DOCTYPE declarations so that no external entities get resolved
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    } catch (ParserConfigurationException ignored) {
    }
    StringReader reader = new StringReader(xml);
    InputSource source = new InputSource(reader);
    try {
      DocumentBuilder builder = factory.newDocumentBuilder();
      // Only the root's direct children are visited; nested elements and attributes are ignored,
      // and whitespace text nodes match no branch.
      NodeList childNodes = builder.parse(source).getDocumentElement().getChildNodes();
      configInfo = new ConfigInfo();
      // If a tag appears twice, the later value overwrites the earlier one.
      for (int i = 0; i < childNodes.getLength(); i++) {
        Node node = childNodes.item(i);
        String nodeName = node.getNodeName();
        if (nodeName.equals("version-display")) {
          // An empty element such as <welcome/> has no first child, so this throws
          // NullPointerException; the catch below then turns the whole result into null.
          configInfo.versionDisplay = node.getFirstChild().getNodeValue();
        }else if (nodeName.equals("version-code")) {
          configInfo.versionCode = node.getFirstChild().getNodeValue();
        }else if (nodeName.equals("host-url")) {
          configInfo.hostUrl = node.getFirstChild().getNodeValue();
        }else if (nodeName.equals("SND_MBR_CD")) {
          configInfo.sndMbrCd = node.getFirstChild().getNodeValue();
        }else if (nodeName.equals("welcome")) {
          configInfo.welcome = node.getFirstChild().getNodeValue();
        }else if (nodeName.equals("channel")){
          // Non-numeric text throws NumberFormatException, which the catch below turns into a null
          // result.
          configInfo.channel = Integer.parseInt(node.getFirstChild().getNodeValue());
        }else if (nodeName.equals("isloss")){
          // The match is case-sensitive: "Yes", "YES" or any other text gives false.
          configInfo.isLoss = node.getFirstChild().getNodeValue().equals("yes");
        }else if (nodeName.equals("ishelp")){
          configInfo.isHelp = node.getFirstChild().getNodeValue().equals("yes");
        }else if(nodeName.equals("islicai")){
		  configInfo.isLicai = node.getFirstChild().getNodeValue().equals("yes");
		}else if (nodeName.equals("isEntire")){
          configInfo.isEntire = node.getFirstChild().getNodeValue().equals("yes");
        }else if (nodeName.equals("isRegular")) {
          configInfo.isRegular = node.getFirstChild().getNodeValue().equals("yes");
        }else if (nodeName.equals("isSameTransfer")) {
          configInfo.isSameTransfer = node.getFirstChild().getNodeValue().equals("yes");
        }else if (nodeName.equals("isopenAutorelease")) {
          configInfo.isOpenAutorelease = node.getFirstChild().getNodeValue().equals("yes");
        }else if(nodeName.equals("isopenGg")){
          configInfo.isOpenGg = node.getFirstChild().getNodeValue().equals("yes");
        }
      }
    } catch (Exception e) {
      // Any exception, from XML syntax to a missing value, discards everything parsed so far.
      configInfo = null;
      Log.i("Test", "Parse ConfigInfo Exception = " + e.toString());
      System.out.println(e.toString());
    }
    if (configInfo == null) {
      return null;
    }

    // The host url always comes from the selected environment, not from the parsed XML
    String hostUrl = "";
    // An environment outside 0 to 2 leaves hostUrl as an empty string.
    switch (AppConfig.environment) {
    case 0:
      hostUrl = "http://172.16.18.16:80/nms-mb";
      break;
    case 1:
      hostUrl = "http://203.0.113.10:8080/nms-mb";
      break;
    case 2:
      hostUrl = "http://app-host.example/nms-mb";
      break;
    default:
      break;
    }
    configInfo.hostUrl = hostUrl;
    // An exact, case-sensitive match on "6100" sets the flag, and any other value clears it; a
    // null sndMbrCd would throw here, outside the try block.
    if (configInfo.sndMbrCd.equals("6100")) {
      configInfo.isSpecialMember = true;
    }else {
      configInfo.isSpecialMember = false;
    }

    return configInfo;
  }
}
