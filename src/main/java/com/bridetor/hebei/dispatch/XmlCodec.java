/*
 * Turns request fields into a flat XML document under a reqBean root, and turns reply XML back
 * into a Hashtable. The three parsers walk the root's children the same way: each child becomes a
 * name-to-text entry, except a child named list, whose item children each become a Hashtable of
 * field texts, stored together as an array under the key "list". parseXml reads a String,
 * parseXmlBytes decodes bytes as UTF-8, and decryptAndParseXml may first pass the bytes through
 * decryptDesede, which uses the static desKey. The builders and parsers print checked errors and
 * return null or the table built so far.
 */
package com.bridetor.hebei.dispatch;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Hashtable;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

import com.bridetor.hebei.model.bean.RequestField;
import com.bridetor.hebei.util.AppUtils;

/**
 * Xml编码/解码
 * 
 */
public final class XmlCodec
  {

    /**
     * 构造发送报文XML
     * 
     * @param reqs
     * @return XML字符串, 出错时为null
     */
    public final static String buildRequestXml(RequestField[] reqs)
      {
        // Stays null unless the whole document is written; a null reqs array throws
        // NullPointerException, which none of the catches below handle.
        String resultStr = null;

        // Android's pull serializer writes into the StringWriter, and the text is only complete
        // once endDocument has closed open tags and flushed.
        XmlSerializer xmlSerializer = android.util.Xml.newSerializer();
        StringWriter out = new StringWriter();
        try
          {
            xmlSerializer.setOutput(out);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "reqBean");
            // Each field becomes one child element named by the field's name, with its value
            // written as escaped text; a field named a with value 1 gives
            // <reqBean><a>1</a></reqBean> after the declaration. An empty array gives a reqBean
            // element with no children.
            if (reqs.length > 0)
              {
                for (int i = 0; i < reqs.length; i++)
                  {
                    String name = reqs[i].name;
                    String value = reqs[i].value; 
                    xmlSerializer.startTag("", name);
                    xmlSerializer.text(value);
                    xmlSerializer.endTag("", name);                    
                  }
              }
            xmlSerializer.endTag("", "reqBean");
            xmlSerializer.endDocument();
            
            // Read only after endDocument, so the buffered output is complete.
            resultStr = out.toString();
          }
        catch (IllegalArgumentException e)
          {
            e.printStackTrace();
          }
        catch (IllegalStateException e)
          {
            e.printStackTrace();
          }
        catch (IOException e)
          {
            e.printStackTrace();
          }

        return resultStr;
      }

    /**
     * 构造发送报文XML
     * 
     * @param vs
     * @return XML字符串, 出错时为null
     */
    public final static String buildRequestXml(String[][] vs)
      {
        // Same output as the RequestField overload, except that a null or empty vs gives a reqBean
        // element with no children instead of failing.
        String resultStr = null;

        XmlSerializer xmlSerializer = android.util.Xml.newSerializer();
        StringWriter out = new StringWriter();
        try
          {
            xmlSerializer.setOutput(out);
            xmlSerializer.startDocument("UTF-8", null);
            xmlSerializer.startTag("", "reqBean");
            if (vs != null && vs.length > 0)
              {
                for (int i = 0; i < vs.length; i++)
                  {
                    // Each row is read as {name, value}; a row shorter than two throws
                    // ArrayIndexOutOfBoundsException, which escapes this method.
                    String name = vs[i][0];
                    String value = vs[i][1]; 
                    xmlSerializer.startTag("", name);
                    xmlSerializer.text(value);
                    xmlSerializer.endTag("", name);                    
                  }
              }
            xmlSerializer.endTag("", "reqBean");
            xmlSerializer.endDocument();
            
            resultStr = out.toString();
          }
        catch (IllegalArgumentException e)
          {
            e.printStackTrace();
          }
        catch (IllegalStateException e)
          {
            e.printStackTrace();
          }
        catch (IOException e)
          {
            e.printStackTrace();
          }

        return resultStr;
      }

    /**
     * XML解析
     * 
     * @param string_XML_Info
     * @return 解析结果
     */
    public final static Hashtable parseXml(String string_XML_Info)
      {
        // Returned even when parsing fails, so callers get an empty or partly filled table rather
        // than null; a null input instead throws NullPointerException from the StringReader.
        Hashtable table = new Hashtable();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        StringReader myXMLReader = new StringReader(string_XML_Info);
        InputSource myXMLSource = new InputSource(myXMLReader);

        try
          {
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Malformed XML throws SAXException here, leaving the table empty because nothing has
            // been added yet.
            Document document = builder.parse(myXMLSource);
            Element root = document.getDocumentElement();
            // Only direct children of the root are read; nested elements are kept only inside
            // list/item, and any deeper levels are dropped.
            NodeList child_Nodes = root.getChildNodes();

            String name = "";
            String value = "";

            // DOM returns whitespace between elements as text nodes named #text, so when the reply
            // is indented such nodes reach the table under that key like any element.
            for (int i = 0; i < child_Nodes.getLength(); i++)
              {
                Node node = child_Nodes.item(i);
                if (node == null)
                  continue;

                name = node.getNodeName();
                if (AppUtils.isEmpty(name))
                  continue;

                if (name.equals("list"))
                  {
                    AppUtils.logDebug("_______" + name + " Start__________");
                    NodeList items = node.getChildNodes();
                    int n = items.getLength();
                    // Sized by every child of list, not only item elements, so the index matches
                    // the child's position and slots for other nodes, such as whitespace text,
                    // stay null; callers must skip null entries.
                    Hashtable[] tables = new Hashtable[n];
                    for (int t = 0; t < n; t++)
                      {
                        Node item = items.item(t);
                        if (item == null)
                          continue;

                        String itemName = item.getNodeName();
                        if (AppUtils.isEmpty(itemName))
                          continue;

                        if (itemName.equals("item"))
                          {
                            AppUtils.logDebug("    _______" + itemName + " Start__________");
                            // Each item gets its own table at its own index, so fields from one
                            // item never mix with another's.
                            tables[t] = new Hashtable();
                            NodeList itemNodes = item.getChildNodes();
                            for (int j = 0; j < itemNodes.getLength(); j++)
                              {
                                Node fieldNode = itemNodes.item(j);
                                if (fieldNode == null)
                                  continue;

                                String fieldName = fieldNode.getNodeName();
                                // Fields with no child at all, such as <f/>, are left out of the
                                // item's table rather than stored empty.
                                if (fieldNode.getFirstChild() != null)
                                  {
                                    if (fieldNode.getFirstChild() == null)
                                      value = "";
                                    else
                                      value = fieldNode.getFirstChild().getNodeValue();
                                    if (value == null) value = "";
                                    tables[t].put(fieldName, value);
                                    AppUtils.logDebug("        ______________________");
                                    AppUtils.logDebug("        Name = " + fieldName);
                                    AppUtils.logDebug("        Value = " + value);
                                    AppUtils.logDebug("        ______________________");
                                  }

                              }
                            AppUtils.logDebug("    _______" + itemName + " End__________");
                          }
                      }
                    // A second list child would replace this array, just as a repeated element
                    // name replaces the earlier entry.
                    table.put("list", tables);
                    AppUtils.logDebug("_______" + name + " End__________");
                  }
                else
                  {
                    // An element with no child, or a #text node, is stored as two spaces here,
                    // whereas the two byte-based parsers store an empty string for the same case.
                    if (node.getFirstChild() == null)
                      value = "  ";
                    else
                      value = node.getFirstChild().getNodeValue();
                    // Only the first child's value counts: for <a>1</a> that is "1", but a first
                    // child that is an element has a null value, which becomes an empty string.
                    if (value == null) value = "";
                    table.put(name, value);
                    AppUtils.logDebug("______________________");
                    AppUtils.logDebug("Name = " + name);
                    AppUtils.logDebug("Value = " + value);
                    AppUtils.logDebug("______________________");
                  }
              }
          }
        catch (ParserConfigurationException e)
          {
            e.printStackTrace();
          }
        catch (SAXException e)
          {
            e.printStackTrace();
          }
        catch (IOException e)
          {
            e.printStackTrace();
          }

        return table;
      }

    /**
     * XML解析
     * 
     * @param bytes_XML_Info
     * @return 解析结果
     */
    public final static Hashtable decryptAndParseXml(byte[] bytes_XML_Info)
      {
        Hashtable table = new Hashtable();
        
        try
          {                    
            // Decryption runs only while CryptoState.encrypted is false; any failure there,
            // including a desKey that is null or not a valid key, is logged and the original bytes
            // are parsed unchanged.
            if(!CryptoState.encrypted)
              {
                bytes_XML_Info = decryptDesede(bytes_XML_Info);
                CryptoState.encrypted = false;
              }
          }
        catch(Exception e)
          {
            AppUtils.logDebug("Descrpt Error: " + e.getMessage());
            e.printStackTrace();
          }
        
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        
        try
          {
            // 按UTF-8解析XML数据
            StringReader myXMLReader = new StringReader(new String(bytes_XML_Info,
                "UTF-8"));
            // The parser gets characters, not bytes, so the bytes are always decoded as UTF-8
            // whatever encoding the XML declaration names; a null array throws
            // NullPointerException.
            InputSource myXMLSource = new InputSource(myXMLReader);
            
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Bytes that are still encrypted are not XML and fail here with SAXException, leaving
            // the table empty.
            Document document = builder.parse(myXMLSource);
            Element root = document.getDocumentElement();
            NodeList child_Nodes = root.getChildNodes();

            String name = "";
            String value = "";

            // Same walk as parseXml, including the #text entries and the null slots in the list
            // array.
            for (int i = 0; i < child_Nodes.getLength(); i++)
              {
                Node node = child_Nodes.item(i);
                if (node == null) continue;

                name = node.getNodeName();
                if (AppUtils.isEmpty(name)) continue;

                if (name.equals("list"))
                  {
                    AppUtils.logDebug("_______" + name + " Start__________");
                    NodeList items = node.getChildNodes();
                    int n = items.getLength();
                    Hashtable[] tables = new Hashtable[n];
                    for (int t = 0; t < n; t++)
                      {
                        Node item = items.item(t);
                        if (item == null) continue;

                        String itemName = item.getNodeName();
                        if (AppUtils.isEmpty(itemName)) continue;

                        if (itemName.equals("item"))
                          {
                            AppUtils.logDebug("    _______" + itemName + " Start__________");
                            tables[t] = new Hashtable();
                            NodeList itemNodes = item.getChildNodes();
                            for (int j = 0; j < itemNodes.getLength(); j++)
                              {
                                Node fieldNode = itemNodes.item(j);
                                if (fieldNode == null) continue;

                                String fieldName = fieldNode.getNodeName();
                                // Fields with no child are skipped, and a field whose first child
                                // is an element is stored as an empty string.
                                if (fieldNode.getFirstChild() != null)
                                  {
                                    value = fieldNode.getFirstChild().getNodeValue();
                                    if (value == null) value = "";
                                    tables[t].put(fieldName, value);
                                    AppUtils.logDebug("        ______________________");
                                    AppUtils.logDebug("        Name = " + fieldName);
                                    AppUtils.logDebug("        Value = " + value);
                                    AppUtils.logDebug("        ______________________");
                                  }

                              }
                            AppUtils.logDebug("    _______" + itemName + " End__________");
                          }
                      }
                    table.put("list", tables);
                    AppUtils.logDebug("_______" + name + " End__________");
                  }
                else
                  {
                    // An element with no child, or a #text node, is stored as an empty string,
                    // unlike the two spaces parseXml stores.
                    if (node.getFirstChild() == null)
                      value = "";
                    else
                      value = node.getFirstChild().getNodeValue();
                    if (value == null) value = "";
                    table.put(name, value);
                    AppUtils.logDebug("______________________");
                    AppUtils.logDebug("Name = " + name);
                    AppUtils.logDebug("Value = " + value);
                    AppUtils.logDebug("______________________");
                  }
              }
          }
        catch (ParserConfigurationException e)
          {
            e.printStackTrace();
          }
        catch (SAXException e)
          {
            e.printStackTrace();
          }
        catch (IOException e)
          {
            e.printStackTrace();
          }

        return table;
      }
    
    /**
     * XML解析
     * 
     * @param bytes_XML_Info
     * @return 解析结果
     */
    public final static Hashtable parseXmlBytes(byte[] bytes_XML_Info)
      {
        // Same result as decryptAndParseXml when no decryption takes place.
        Hashtable table = new Hashtable();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        try
          {
            // 按UTF-8解析XML数据
            StringReader myXMLReader = new StringReader(new String(bytes_XML_Info,
                "UTF-8"));
            InputSource myXMLSource = new InputSource(myXMLReader);

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(myXMLSource);
            Element root = document.getDocumentElement();
            NodeList child_Nodes = root.getChildNodes();

            String name = "";
            String value = "";

            for (int i = 0; i < child_Nodes.getLength(); i++)
              {
                Node node = child_Nodes.item(i);
                if (node == null)
                  continue;

                name = node.getNodeName();
                if (AppUtils.isEmpty(name))
                  continue;

                if (name.equals("list"))
                  {
                    AppUtils.logDebug("_______" + name + " Start__________");
                    NodeList items = node.getChildNodes();
                    int n = items.getLength();
                    // As in the other parsers, the array has one slot per child of list, and
                    // non-item children leave null slots.
                    Hashtable[] tables = new Hashtable[n];
                    for (int t = 0; t < n; t++)
                      {
                        Node item = items.item(t);
                        if (item == null)
                          continue;

                        String itemName = item.getNodeName();
                        if (AppUtils.isEmpty(itemName))
                          continue;

                        if (itemName.equals("item"))
                          {
                            AppUtils.logDebug("    _______" + itemName + " Start__________");
                            tables[t] = new Hashtable();
                            NodeList itemNodes = item.getChildNodes();
                            for (int j = 0; j < itemNodes.getLength(); j++)
                              {
                                Node fieldNode = itemNodes.item(j);
                                if (fieldNode == null)
                                  continue;

                                String fieldName = fieldNode.getNodeName();
                                // Fields with no child are skipped, as in the other parsers.
                                if (fieldNode.getFirstChild() != null)
                                  {
                                    value = fieldNode.getFirstChild().getNodeValue();
                                    if (value == null) value = "";
                                    tables[t].put(fieldName, value);
                                    AppUtils.logDebug("        ______________________");
                                    AppUtils.logDebug("        Name = " + fieldName);
                                    AppUtils.logDebug("        Value = " + value);
                                    AppUtils.logDebug("        ______________________");
                                  }

                              }
                            AppUtils.logDebug("    _______" + itemName + " End__________");
                          }
                      }
                    table.put("list", tables);
                    AppUtils.logDebug("_______" + name + " End__________");
                  }
                else
                  {
                    // Empty elements and #text nodes become an empty string here, matching
                    // decryptAndParseXml.
                    if (node.getFirstChild() == null)
                      value = "";
                    else
                      value = node.getFirstChild().getNodeValue();
                    if (value == null) value = "";
                    table.put(name, value);
                    AppUtils.logDebug("______________________");
                    AppUtils.logDebug("Name = " + name);
                    AppUtils.logDebug("Value = " + value);
                    AppUtils.logDebug("______________________");
                  }
              }
          }
        catch (ParserConfigurationException e)
          {
            e.printStackTrace();
          }
        catch (SAXException e)
          {
            e.printStackTrace();
          }
        catch (IOException e)
          {
            e.printStackTrace();
          }

        return table;
      }

    /**
     * XML解密
     * 
     * @param body_XML_Info
     * @return 解密后的数据
     */
    private static byte[] decryptDesede(byte body_XML_Info[])
        throws UnsupportedEncodingException,
        InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
        BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
      {
          try
            {
              // Triple DES in ECB mode with PKCS5 padding from the Bouncy Castle provider named
              // BC; if no provider by that name is registered, getInstance throws
              // NoSuchProviderException.
              Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding", "BC");
              // Keyed by the static desKey, which must hold a valid Triple DES key before any
              // call; a null key makes SecretKeySpec throw IllegalArgumentException, and a key of
              // the wrong length fails in init.
              cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                  desKey,
                  "DESede/ECB/PKCS5Padding"));                    
              // doFinal also strips the padding; input whose length is not a multiple of the
              // eight-byte block throws IllegalBlockSizeException, and padding that does not check
              // out throws BadPaddingException.
              byte[] ret = cipher.doFinal(body_XML_Info);
              AppUtils.logDebug("rets = " + new String(ret, "utf-8"));
              return ret;
            }
          catch (Exception e)
            {
              AppUtils.logDebug("Descrpt Error: " + e.getMessage());
              // Each failure is logged here and passed on; decryptAndParseXml then logs it a
              // second time and parses the undecrypted bytes.
              throw e;
            }        
      }
    
    public static String clientType = "moblie";
    
    /**
     * 解密密钥
     */
    public static byte[] desKey = null;
 
  }
